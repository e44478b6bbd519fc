package com.drareren.wifi.network.panel.database.entity;

import f.a0.c.e_2;
import f.a0.c.j_2;

public final class PackageNameData {

    private String packageName;

    public PackageNameData() {
        this(null, 1, null);
    }

    public PackageNameData(String packageName) {
        this.packageName = packageName;
    }

    // Default-argument constructor: bit 0 of the mask selects an empty package name.
    public PackageNameData(String packageName, int i, e_2 marker) {
        this((i & 1) != 0 ? "" : packageName);
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PackageNameData) {
                PackageNameData parcelableDb = (PackageNameData) obj;
                if (j_2.a(this.packageName, parcelableDb.packageName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.packageName;
        return str != null ? str.hashCode() : 0;
    }

    public String toString() {
        return "PackageNameData(packageName=" + this.packageName + ")";
    }
}

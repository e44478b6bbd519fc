/*
 * Holds one package name as the row type of tbl_apps, with value equality on that name.
 */
package com.drareren.wifi.network.panel.database.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PackageNameData {

    private String packageName;

    public PackageNameData() {
        // Passing mask 1 with a null name: (1 & 1) is nonzero, so the stored name becomes empty
        // instead of null.
        this(null, 1, null);
    }

    public PackageNameData(String packageName) {
        this.packageName = packageName;
    }

    // Default-argument constructor: bit 0 of the mask selects an empty package name.
    public PackageNameData(String packageName, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? "" : packageName);
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PackageNameData) {
                PackageNameData other = (PackageNameData) obj;
                // The comparison is null-safe, so two instances that both hold null are equal,
                // which matches hashCode returning 0 for null.
                if (Intrinsics.areEqual(this.packageName, other.packageName)) {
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
        // Prints the raw field, so a null name shows as packageName=null.
        return "PackageNameData(packageName=" + this.packageName + ")";
    }
}

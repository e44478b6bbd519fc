/*
 * Caches the package DAO of the shared AppDatabase so callers reach it in one call. The first call
 * opens the database; every later call returns the same DAO and ignores its context argument.
 */
package com.drareren.wifi.network.panel.database;

import android.content.Context;

import com.drareren.wifi.network.panel.database.dao.PackageDao;

public final class PackageDaoProvider {

    public static final PackageDaoProvider INSTANCE = new PackageDaoProvider();

    private static volatile PackageDao instance;

    private PackageDaoProvider() {
    }

    public  PackageDao getPackageDao(Context context) {
        PackageDao tempInstance = instance;
        if (tempInstance == null) {
            synchronized(this) {
                tempInstance = instance;
                if (tempInstance == null) {
                    // Uses the same double-checked pattern as the database itself, assigning the
                    // DAO to both the local and the volatile field.
                    instance = tempInstance = AppDatabase.Companion.getDatabase(context).getPackageDao();
                }
            }
        }
        return tempInstance;
    }
}

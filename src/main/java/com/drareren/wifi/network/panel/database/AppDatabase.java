package com.drareren.wifi.network.panel.database;

import android.content.Context;

import androidx.room.k;
import androidx.room.l;

import com.drareren.wifi.network.panel.database.dao.PackageDao;

public abstract class AppDatabase extends l {

    public static final Companion Companion = new Companion();

    private static volatile AppDatabase instance;

    public abstract PackageDao getPackageDao();

    public static final class Companion {

        private Companion() {
        }

        private  AppDatabase buildDatabase(Context context) {
            return (AppDatabase) k.a(context.getApplicationContext(), AppDatabase.class, "network_panel.db")
                    .c()
                    .e()
                    .d();
        }

        public AppDatabase getDatabase(Context context) {
            AppDatabase tempInstance = instance;

            if (tempInstance == null ) {
                synchronized (this) {
                    tempInstance = instance;
                    if (tempInstance == null) {
                        instance = buildDatabase(context);
                        tempInstance = instance;
                    }
                }
            }
            return tempInstance;
        }
    }
}

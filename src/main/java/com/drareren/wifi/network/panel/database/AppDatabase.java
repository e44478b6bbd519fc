/*
 * Holds one process-wide Room database, network_panel.db, with a single table reached through
 * getPackageDao. Callers go through Companion.getDatabase, which builds the database on first use
 * and returns that same instance on every later call.
 */
package com.drareren.wifi.network.panel.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.drareren.wifi.network.panel.database.dao.PackageDao;

public abstract class AppDatabase extends RoomDatabase {

    public static final Companion Companion = new Companion();

    /**
     * Written once under the Companion lock. It is volatile so that a thread which skips the lock
     * still sees a fully built instance.
     */
    private static volatile AppDatabase instance;

    public abstract PackageDao getPackageDao();

    public static final class Companion {

        private Companion() {
        }

        private  AppDatabase buildDatabase(Context context) {
            // Room finds the concrete class by appending _Impl to AppDatabase. The destructive
            // fallback means a version change without a migration wipes the stored package names.
            // Main-thread queries are allowed, so DAO calls need no background thread.
            return Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "network_panel.db")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();
        }

        public AppDatabase getDatabase(Context context) {
            // Reading the volatile field into a local once keeps the common path to a single
            // volatile read. Only the first callers take the lock, and the second null check stops
            // two of them from building two databases. The context of the first call wins; later
            // contexts are ignored.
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

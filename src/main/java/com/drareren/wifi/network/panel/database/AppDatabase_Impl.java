/*
 * Concrete Room database behind AppDatabase; it creates, validates and drops the tbl_apps table,
 * which has one TEXT primary-key column, packageName. createOpenHelper wires a RoomOpenHelper
 * delegate into the SQLite open helper, so table creation, schema checks and registered callbacks
 * run as the file is opened. createInvalidationTracker tells Room which table to watch, so
 * observers of tbl_apps re-run after writes. getPackageDao lazily builds one PackageDaoImpl bound
 * to this database, and clearAllTables empties the table and compacts the file.
 */
package com.drareren.wifi.network.panel.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.drareren.wifi.network.panel.database.dao.PackageDao;
import com.drareren.wifi.network.panel.database.dao.PackageDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Created lazily by getPackageDao and then reused. It is volatile for the unlocked fast-path
     * read.
     */
    private volatile PackageDao packageDaoInstance;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // tbl_apps is the only observed table and there are no shadow or view tables, so any write
        // to it notifies flows such as getAllPackages.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_apps");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1. The hashes passed after the delegate let RoomOpenHelper tell whether
        // an existing file matches this schema before it decides to create, validate or migrate.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_apps` (`packageName` TEXT NOT NULL, PRIMARY KEY(`packageName`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 of room_master_table keeps the identity hash. Later opens compare it with
                // the expected hash to detect a schema change.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a61e6f56974aefaa8d21ed5b6556b1f')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `tbl_apps`");
                // Registered database callbacks learn of the drop so they can react to the lost
                // data. The callback list may be null when none were added.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the invalidation tracker is set up before user
                // callbacks run, so a callback that queries through this database finds it ready.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // Removes leftover full-text sync triggers after a migration. There are no
                // full-text tables here, so nothing is rebuilt.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsTblApps = new HashMap<String, TableInfo.Column>(1);
                // packageName is expected as TEXT, not null, and the first column of the primary
                // key. Any difference from the file makes validation fail.
                _columnsTblApps.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTblApps = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTblApps = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTblApps = new TableInfo("tbl_apps", _columnsTblApps, _foreignKeysTblApps, _indicesTblApps);
                final TableInfo _existingTblApps = TableInfo.read(_db, "tbl_apps");
                // TableInfo equality compares columns, foreign keys and indices. A column that was
                // added, renamed or retyped on disk therefore yields a failure result whose
                // message shows the expected and found layouts side by side.
                if (!_infoTblApps.equals(_existingTblApps)) {
                    return new RoomOpenHelper.ValidationResult(false, "tbl_apps(com.drareren.wifi.network.panel.database.entity.PackageNameData).\n"
                            + " Expected:\n" + _infoTblApps + "\n"
                            + " Found:\n" + _existingTblApps);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6a61e6f56974aefaa8d21ed5b6556b1f", "097c21f7218c17703ffa1b1cd4cbc550");
        // The Room configuration supplies the context, file name and factory, and the factory
        // turns them into the helper that opens network_panel.db.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public void clearAllTables() {
        // Clearing runs in its own transaction, so a failed delete leaves the rows in place.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `tbl_apps`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes pending pages back to the
            // main file. VACUUM then shrinks the file, but only when no outer transaction is still
            // open, since SQLite refuses VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public PackageDao getPackageDao() {
        // Double-checked creation: the unlocked read serves the usual case, and the check inside
        // the lock keeps two threads from building two DAOs.
        if (packageDaoInstance != null) {
            return packageDaoInstance;
        } else {
            synchronized (this) {
                if (packageDaoInstance == null) {
                    packageDaoInstance = new PackageDaoImpl(this);
                }
                return packageDaoInstance;
            }
        }
    }
}

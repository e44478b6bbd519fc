/*
 * Runs the package-name queries of PackageDao against tbl_apps on the RoomDatabase passed to the
 * constructor. Writes go through a prepared adapter or a shared statement inside a transaction, so
 * a failed statement leaves the table unchanged. Reads bind their argument to a pooled
 * RoomSQLiteQuery. getAllPackages does not read at once; it hands a query callable to Room, which
 * runs it now and again after each change to tbl_apps.
 */
package com.drareren.wifi.network.panel.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.drareren.wifi.network.panel.database.entity.PackageNameData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PackageDaoImpl implements PackageDao {
    private final RoomDatabase database;

    /**
     * Built once and reused by insert. It compiles the INSERT statement and binds its single
     * packageName parameter.
     */
    private final EntityInsertionAdapter<PackageNameData> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<PackageNameData> deletionAdapter;

    /**
     * Shared statement for deleteByPackageName. Acquiring and releasing it lets repeated deletes
     * reuse one compiled statement.
     */
    private final SharedSQLiteStatement deleteStatement;

    public PackageDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PackageNameData>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a duplicate name overwrite its existing row instead of failing,
                // so inserting the same package twice leaves one row.
                return "INSERT OR REPLACE INTO `tbl_apps` (`packageName`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PackageNameData value) {
                if (value.getPackageName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPackageName());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PackageNameData>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `tbl_apps` WHERE `packageName` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PackageNameData value) {
                if (value.getPackageName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPackageName());
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM tbl_apps WHERE packageName = ?";
                return _query;
            }
        };
    }

    @Override
    public String findPackageName(String packageName) {
        // Returns the stored name when a row matches, else null. A null argument binds SQL NULL,
        // which never equals anything, so it also yields null.
        final String _sql = "SELECT packageName FROM tbl_apps WHERE packageName = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (packageName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, packageName);
        }
        // Throws when called inside a suspending transaction, where this blocking query may not
        // run.
        this.database.assertNotSuspendingTransaction();
        String _result = null;
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Only the first row is read; the primary key allows at most one match.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing returns the query object to Room's pool, so it must happen even when
            // reading throws.
            _statement.release();
        }
    }

    @Override
    public long insert(PackageNameData packageName) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the SQLite rowid of the inserted or replaced row. The transaction commits
            // only after the insert succeeds.
            final long _result = insertionAdapter.insertAndReturnId(packageName);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public kotlinx.coroutines.flow.Flow<List<PackageNameData>> getAllPackages() {
        final String _sql = "SELECT * FROM tbl_apps";
        // One argument-free query object serves every re-run of the flow, which is why it is
        // released in finalize rather than after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room re-runs the callable whenever tbl_apps is invalidated, so collectors get a fresh
        // list after each insert or delete. The false argument means the read is not wrapped in a
        // transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[] { "tbl_apps" }, new Callable<List<PackageNameData>>() {
            @Override
            public List<PackageNameData> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                    // The list is sized from the row count. An empty table yields an empty list,
                    // not null.
                    final List<PackageNameData> _result = new ArrayList<PackageNameData>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PackageNameData _item;
                        final String _tmpPackageName;
                        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                        _item = new PackageNameData(_tmpPackageName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void deleteByPackageName(String packageName) {
        this.database.assertNotSuspendingTransaction();
        // The statement is bound before the transaction starts. A name with no row deletes nothing
        // and raises no error.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        if (packageName == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, packageName);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released in finally, after the transaction ends, so the shared statement is free for
            // the next delete even after a failure.
            deleteStatement.release(_stmt);
        }
    }
}

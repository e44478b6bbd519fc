package com.drareren.wifi.network.panel.database.dao;

import android.database.Cursor;

import androidx.room.d_2;
import androidx.room.e_2;
import androidx.room.l;
import androidx.room.o;
import androidx.room.r;
import androidx.room.u.c_2;

import c.r.a.f_2;

import com.drareren.wifi.network.panel.database.entity.PackageNameData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PackageDaoImpl implements PackageDao {
    private final l database;

    private final e_2<PackageNameData> insertionAdapter;

    private final d_2<PackageNameData> deletionAdapter;

    private final r deleteStatement;

    public PackageDaoImpl(final l database) {
        this.database = database;
        this.insertionAdapter = new e_2<PackageNameData>(database) {
            @Override
            public String d() {
                return "INSERT OR REPLACE INTO `tbl_apps` (`packageName`) VALUES (?)";
            }

            @Override
            public void g(f_2 stmt, PackageNameData value) {
                if (value.getPackageName() == null) {
                    stmt.F(1);
                } else {
                    stmt.t(1, value.getPackageName());
                }
            }
        };
        this.deletionAdapter = new d_2<PackageNameData>(database) {
            @Override
            public String d() {
                return "DELETE FROM `tbl_apps` WHERE `packageName` = ?";
            }
        };
        this.deleteStatement = new r(database) {
            @Override
            public String d() {
                final String _query = "DELETE FROM tbl_apps WHERE packageName = ?";
                return _query;
            }
        };
    }

    @Override
    public String findPackageName(String packageNames) {
        final String _sql = "SELECT packageName FROM tbl_apps WHERE packageName = ?";
        final o _statement = o.f(_sql, 1);
        if (packageNames == null) {
            _statement.F(1);
        } else {
            _statement.t(1, packageNames);
        }
        this.database.b();
        String _result = null;
        final Cursor _cursor = c_2.c(database, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.w();
        }
    }

    @Override
    public long insert(PackageNameData packageName) {
        this.database.b();
        this.database.c();
        try {
            final long _result = insertionAdapter.i(packageName);
            database.u();
            return _result;
        } finally {
            database.g();
        }
    }

    @Override
    public kotlinx.coroutines.e3.c_2<List<PackageNameData>> getAllPackages() {
        final String _sql = "SELECT * FROM tbl_apps";
        final o _statement = o.f(_sql, 0);
        return androidx.room.a.a(this.database, false, new String[] { "tbl_apps" }, new Callable<List<PackageNameData>>() {
            @Override
            public List<PackageNameData> call() throws Exception {
                final Cursor _cursor = c_2.c(database, _statement, false, null);
                try {
                    final int _cursorIndexOfPackageName = androidx.room.u.b_2.b(_cursor, "packageName");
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
                _statement.w();
            }
        });
    }

    @Override
    public void deleteByPackageName(String packageName) {
        this.database.b();
        final f_2 _stmt = deleteStatement.a();
        if (packageName == null) {
            _stmt.F(1);
        } else {
            _stmt.t(1, packageName);
        }
        this.database.c();
        try {
            _stmt.x();
            database.u();
        } finally {
            database.g();
            deleteStatement.f(_stmt);
        }
    }
}

package com.drareren.wifi.network.panel.database;

import androidx.room.i_2;
import androidx.room.n;
import androidx.room.u.f_2;

import com.drareren.wifi.network.panel.database.dao.PackageDao;
import com.drareren.wifi.network.panel.database.dao.PackageDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {

    private volatile PackageDao packageDaoInstance;

    @Override
    protected i_2 e() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new i_2(this, _shadowTablesMap, _viewTables, "tbl_apps");
    }

    @Override
    protected c.r.a.c_2 f(androidx.room.c_2 configuration) {
        final n _openCallback = new n(configuration, new n.a(1) {
            @Override
            public void a(c.r.a.b_2 _db) {
                _db.s("CREATE TABLE IF NOT EXISTS `tbl_apps` (`packageName` TEXT NOT NULL, PRIMARY KEY(`packageName`))");
                _db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a61e6f56974aefaa8d21ed5b6556b1f')");
            }

            @Override
            public void b(c.r.a.b_2 _db) {
                _db.s("DROP TABLE IF EXISTS `tbl_apps`");
                if (AppDatabase_Impl.this.h != null) {
                    int _size = AppDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.h.get(_i).b(_db);
                    }
                }
            }

            @Override
            protected void c(c.r.a.b_2 _db) {
                if (AppDatabase_Impl.this.h != null) {
                    int _size = AppDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.h.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(c.r.a.b_2 _db) {
                AppDatabase_Impl.this.a_4 = _db;
                AppDatabase_Impl.this.p(_db);
                if (AppDatabase_Impl.this.h != null) {
                    int _size = AppDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.h.get(_i).c(_db);
                    }
                }
            }

            @Override
            public void e(c.r.a.b_2 _db) {
            }

            @Override
            public void f(c.r.a.b_2 _db) {
                androidx.room.u.c_2.a(_db);
            }

            @Override
            protected n.b_2 g(c.r.a.b_2 _db) {
                final HashMap<String, f_2.a> _columnsTblApps = new HashMap<String, f_2.a>(1);
                _columnsTblApps.put("packageName", new f_2.a("packageName", "TEXT", true, 1, null, 1));
                final HashSet<f_2.b_2> _foreignKeysTblApps = new HashSet<f_2.b_2>(0);
                final HashSet<f_2.d_2> _indicesTblApps = new HashSet<f_2.d_2>(0);
                final f_2 _infoTblApps = new f_2("tbl_apps", _columnsTblApps, _foreignKeysTblApps, _indicesTblApps);
                final f_2 _existingTblApps = f_2.a(_db, "tbl_apps");
                if (!_infoTblApps.equals(_existingTblApps)) {
                    return new n.b_2(false, "tbl_apps(com.drareren.wifi.network.panel.database.entity.PackageNameData).\n"
                            + " Expected:\n" + _infoTblApps + "\n"
                            + " Found:\n" + _existingTblApps);
                }
                return new n.b_2(true, null);
            }
        }, "6a61e6f56974aefaa8d21ed5b6556b1f", "097c21f7218c17703ffa1b1cd4cbc550");
        final c.r.a.c_2.b_2 _sqliteConfig = c.r.a.c_2.b_2.a(configuration.b).c(configuration.c).b(_openCallback).a();
        return configuration.a.a(_sqliteConfig);
    }

    @Override
    public PackageDao getPackageDao() {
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

package com.drareren.wifi.network.panel.database.dao;

import com.drareren.wifi.network.panel.database.entity.PackageNameData;

import java.util.List;

import kotlinx.coroutines.e3.c_2;

public interface PackageDao {

    long insert(PackageNameData packageName);

    c_2<List<PackageNameData>> getAllPackages();

    void deleteByPackageName(String packageName);

    String findPackageName(String packageNames);
}

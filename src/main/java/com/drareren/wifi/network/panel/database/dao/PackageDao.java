/*
 * Declares four operations on stored package names: insert or replace one, observe all as a stream
 * of lists, delete one by name, and look one up by name.
 */
package com.drareren.wifi.network.panel.database.dao;

import com.drareren.wifi.network.panel.database.entity.PackageNameData;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface PackageDao {

    long insert(PackageNameData packageName);

    Flow<List<PackageNameData>> getAllPackages();

    void deleteByPackageName(String packageName);

    String findPackageName(String packageName);
}

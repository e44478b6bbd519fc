/*
 * Builds the list of launchable apps, keeping one entry per package, sorted by display name, and
 * leaving out this app, then emits it as a flow of label, package and icon bitmap entries. Each
 * icon also goes into an LRU cache, which onCleared empties. processedCount and loadComplete
 * persist across collections. Each new collection queries the package manager again and rebuilds
 * only when the unique package count has changed. When a query returns the same count as the last
 * rebuild, loading is marked complete, and from then on the held list is emitted without any
 * query.
 */
package com.drareren.wifi.network.panel.ui.taskselectapp

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.AndroidViewModel
import com.drareren.wifi.network.panel.utils.LruIconCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

class SelectAppViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Number of unique entries walked in the last rebuild, own package included. With 40
     * launchable packages, the first collection sees 0 != 40 and rebuilds, ending at 40; the next
     * collection sees 40 == 40 and completes.
     */
    private var processedCount = 0
    /**
     * Once true, the flow skips the package manager entirely and re-emits the current list.
     */
    private var loadComplete = false

    val iconCache = LruIconCache()

    /**
     * The same mutable instance is emitted every time, so a rebuild clears and refills what
     * earlier collectors received.
     */
    private val apps: MutableList<AppInfo> = ArrayList()

    private val ownPackageName = application.packageName

    override fun onCleared() {
        iconCache.clearCache()
        super.onCleared()
    }

    fun getInstalledApps(): Flow<List<AppInfo>> = try {
        getInstalledPackages()
    } catch (ex: Exception) {
        emptyFlow()
    }

    @SuppressLint("WrongConstant")
    private fun getInstalledPackages(): Flow<List<AppInfo>> = flow {
        if (!loadComplete) {
            val packageManager = getApplication<Application>().packageManager

            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            // The query returns one ResolveInfo per launcher activity, so a package with several
            // launcher activities appears more than once here.
            val mApps = packageManager.queryIntentActivities(intent, PackageManager.GET_META_DATA)

            // Sorting before deduplication means the entry kept for each package is the first one
            // by display name.
            mApps.sortWith(ResolveInfo.DisplayNameComparator(packageManager))

            val packageNameSet = HashSet<String>()
            val listResolve = arrayListOf<ResolveInfo>()
            for (t in mApps) {
                // HashSet.add returns false for a package already seen, which drops its later
                // activities.
                if (packageNameSet.add(t.activityInfo.applicationInfo.packageName)) {
                    listResolve.add(t)
                }
            }

            val listSize = listResolve.size

            // Load the whole sorted list again when its size changed; loading is complete once it stays the same
            if (processedCount != listSize) {
                apps.clear()
                // Reset to 0 so the loop walks the whole list; it finishes equal to listSize.
                processedCount = 0
                for (i in processedCount until listSize) {
                    val resolveInfo = listResolve[i]
                    val packageName = resolveInfo.activityInfo.applicationInfo.packageName

                    // This app is skipped, but it is still counted below so the count matches
                    // listSize.
                    if (packageName != ownPackageName) {
                        val iconBitmap = resolveInfo.loadIcon(packageManager).toBitmap()
                        val appInfo = AppInfo(
                                resolveInfo.activityInfo.loadLabel(packageManager).toString(),
                                packageName,
                                iconBitmap
                        )
                        // Cached under the package name, which is the key callers use to look
                        // icons up.
                        iconCache.putBitmap(packageName, iconBitmap)
                        apps.add(appInfo)
                    }

                    processedCount++
                }
            } else {
                // Reached on the second consecutive query with an unchanged count.
                loadComplete = true
            }

            emit(apps)

        } else {
            emit(apps)
        }
    }
}

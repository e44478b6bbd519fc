/*
 * Checks connectivity through ConnectivityManager's active network info. It returns false when
 * there is no active network or when the lookup throws. It also holds a locale-aware comparator
 * that orders AppInfo items by label.
 */
package com.drareren.wifi.network.panel.utils

import android.content.Context
import android.net.ConnectivityManager
import com.drareren.wifi.network.panel.ui.taskselectapp.AppInfo
import java.text.Collator

object NetworkUtils {

    /**
     * The collator takes the default locale when the object is first initialised.
     */
    private val collator: Collator = Collator.getInstance()
    private var appNameComparator: Comparator<AppInfo> = AppNameComparator

    fun isNetworkConnected(ctx: Context): Boolean {
        return try {
            (ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .activeNetworkInfo
                ?.isConnected
                ?: false
        } catch (e: Exception) {
            false
        }
    }

    private object AppNameComparator : Comparator<AppInfo> {
        override fun compare(a1: AppInfo, a2: AppInfo): Int {
            // Collator ordering follows locale rules instead of raw character codes.
            return collator.compare(a1.label, a2.label)
        }
    }
}

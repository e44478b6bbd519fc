/*
 * Checks whether NetWorkPanelService is enabled as an accessibility service by reading the secure
 * setting that lists the enabled services.
 */
package com.drareren.wifi.network.panel.utils

import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import com.drareren.wifi.network.panel.service.NetWorkPanelService

class AccessibilityHelper private constructor(private val context: Context) {

    companion object {
        fun from(context: Context) = AccessibilityHelper(context)
    }

    /**
     * True when NetWorkPanelService is among the accessibility services that the user enabled.
     */
    fun isServiceEnabled(): Boolean {
        val service = ComponentName(context, NetWorkPanelService::class.java)
        // The setting is null when no service has been enabled, and that case answers false.
        val enabled = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        ) ?: return false
        // Each entry is a flattened component name, and entries are joined by ':'. For example
        // "a.b/.Other:pkg/.Svc" splits into two entries. Each entry is compared as a
        // ComponentName, so a short class name and a full class name for the same service both
        // match.
        return enabled.split(':').any { ComponentName.unflattenFromString(it) == service }
    }
}

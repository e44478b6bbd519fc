package com.drareren.wifi.network.panel.utils

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Stores whether the network panel is enabled in the edited preferences.
 */
internal class SetEnableNetWorkPanelSuspendLambda(private val enable: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppSettings.enablePanelKey] = enable
    }
}

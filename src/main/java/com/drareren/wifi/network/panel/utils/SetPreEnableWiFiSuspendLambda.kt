package com.drareren.wifi.network.panel.utils

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Stores whether Wi-Fi is enabled beforehand in the edited preferences.
 */
internal class SetPreEnableWiFiSuspendLambda(private val enable: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppSettings.preEnableWifiKey] = enable
    }
}

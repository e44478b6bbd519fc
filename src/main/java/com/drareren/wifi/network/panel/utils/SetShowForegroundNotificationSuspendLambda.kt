package com.drareren.wifi.network.panel.utils

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Stores whether the foreground notification is shown in the edited preferences.
 */
internal class SetShowForegroundNotificationSuspendLambda(private val show: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppSettings.showForegroundNotificationKey] = show
    }
}

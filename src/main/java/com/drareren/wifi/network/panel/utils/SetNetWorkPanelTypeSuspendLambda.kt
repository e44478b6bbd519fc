package com.drareren.wifi.network.panel.utils

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Stores the network panel type in the edited preferences.
 */
internal class SetNetWorkPanelTypeSuspendLambda(private val type: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppSettings.networkPanelTypeKey] = type
    }
}

package com.drareren.wifi.network.panel.utils

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Stores the pro version flag in the edited preferences.
 */
internal class SetProVersionSuspendLambda(private val isPro: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppSettings.proVersionKey] = isPro
    }
}

package com.drareren.wifi.network.panel.utils

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Stores the app theme in the edited preferences.
 */
internal class SetAppThemeSuspendLambda(private val theme: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppSettings.appThemeKey] = theme
    }
}

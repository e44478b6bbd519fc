package com.drareren.wifi.network.panel.utils

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Stores the app language in the edited preferences.
 */
internal class SetAppLanguageSuspendLambda(private val lang: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppSettings.appLanguageKey] = lang
    }
}

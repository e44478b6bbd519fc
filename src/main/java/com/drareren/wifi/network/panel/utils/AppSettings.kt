/*
 * Keeps the app's user settings in one Preferences DataStore file and exposes each setting as a
 * typed Flow paired with a suspend setter. getInstance lazily creates a single shared instance, so
 * all callers read and write the same store. Each setter changes one key inside an edit
 * transaction. Each flow wraps dataStore.data and emits the key's value on every snapshot, or a
 * fixed default when the key has never been written.
 */
package com.drareren.wifi.network.panel.utils

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class AppSettings(context: Context) {

    companion object {

        @Volatile
        private var instance: AppSettings? = null

        val enablePanelKey = booleanPreferencesKey("enable_network_panel")

        val showForegroundNotificationKey = booleanPreferencesKey("show_foreground_notification")

        val appThemeKey = intPreferencesKey("app_theme")

        val preEnableWifiKey = booleanPreferencesKey("pre_enable_wifi")

        val appLanguageKey = stringPreferencesKey("app_language")

        val networkPanelTypeKey = intPreferencesKey("network_panel_type")

        val proVersionKey = booleanPreferencesKey("pro_version")

        /**
         * The first null check avoids locking once an instance exists. The second check runs under
         * the lock and stops two threads that both saw null from creating two instances over the
         * same file.
         */
        fun getInstance(context: Context) =
            instance ?: synchronized(this) {
                instance ?: AppSettings(context).also {
                    instance = it
                }
            }
    }

    /**
     * The file name is fixed, so every setter and flow of this class works on the same
     * preferences.
     */
    private val dataStore = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("network_panel_settings") }

    val enablePanelFlow: Flow<Boolean> = EnablePanelFlow(dataStore.data)

    val panelTypeFlow: Flow<Int> = PanelTypeFlow(dataStore.data)

    val foregroundNotificationFlow: Flow<Boolean> = ForegroundNotificationFlow(dataStore.data)

    val appThemeFlow: Flow<Int> = AppThemeFlow(dataStore.data)

    val preEnableWifiFlow: Flow<Boolean> = PreEnableWifiFlow(dataStore.data)

    val appLanguageFlow: Flow<String> = LanguageFlow(dataStore.data)

    val proVersionFlow: Flow<Boolean> = ProVersionFlow(dataStore.data)

    suspend fun setAppLanguage(language: String) {
        // edit applies the change atomically and suspends until it is written; every flow built on
        // dataStore.data then receives a new snapshot.
        dataStore.edit {
            it[appLanguageKey] = language
        }
    }

    suspend fun setAppTheme(theme: Int) {
        dataStore.edit {
            it[appThemeKey] = theme
        }
    }

    suspend fun setEnablePanel(enable: Boolean) {
        dataStore.edit {
            it[enablePanelKey] = enable
        }
    }

    suspend fun setNetworkPanelType(type: Int) {
        dataStore.edit {
            it[networkPanelTypeKey] = type
        }
    }

    suspend fun setShowForegroundNotification(show: Boolean) {
        dataStore.edit {
            it[showForegroundNotificationKey] = show
        }
    }

    suspend fun setPreEnableWifi(enable: Boolean) {
        dataStore.edit {
            it[preEnableWifiKey] = enable
        }
    }

    suspend fun setProVersion(isPro: Boolean) {
        dataStore.edit {
            it[proVersionKey] = isPro
        }
    }

    class EnablePanelFlow(
        private val flow: Flow<Preferences>
    ) : Flow<Boolean> {

        /**
         * Each wrapper flow does no work until it is collected, and it forwards one value for each
         * upstream Preferences snapshot.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect {
                // A missing key reads as true, so the panel counts as enabled until false is
                // stored.
                collector.emit(it[enablePanelKey] ?: true)
            }
        }
    }

    class PanelTypeFlow(
        private val flow: Flow<Preferences>
    ) : Flow<Int> {

        override suspend fun collect(collector: FlowCollector<Int>) {
            flow.collect {
                // A missing type reads as 0, the same default the theme flow uses.
                collector.emit(it[networkPanelTypeKey] ?: 0)
            }
        }
    }

    class ForegroundNotificationFlow(
        private val flow: Flow<Preferences>
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect {
                // The notification and pre-enable Wi-Fi settings both read as false until a value
                // is stored.
                collector.emit(it[showForegroundNotificationKey] ?: false)
            }
        }
    }

    class AppThemeFlow(
        private val flow: Flow<Preferences>
    ) : Flow<Int> {

        override suspend fun collect(collector: FlowCollector<Int>) {
            flow.collect {
                collector.emit(it[appThemeKey] ?: 0)
            }
        }
    }

    class PreEnableWifiFlow(
        private val flow: Flow<Preferences>
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect {
                collector.emit(it[preEnableWifiKey] ?: false)
            }
        }
    }

    class LanguageFlow(
        private val flow: Flow<Preferences>
    ) : Flow<String> {

        override suspend fun collect(collector: FlowCollector<String>) {
            flow.collect {
                // An unset language reads as "en-US" rather than an empty string.
                collector.emit(it[appLanguageKey] ?: "en-US")
            }
        }
    }
}

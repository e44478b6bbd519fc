/*
 * Runs once at process start: it plants the logging tree, then reads the stored theme and language
 * from the settings flows and applies both app-wide. Settings are read synchronously, so the
 * locale and night mode are set before onCreate returns, ahead of any activity.
 */
package com.drareren.wifi.network.panel

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.drareren.wifi.network.panel.startup.LoggingInitializer
import com.drareren.wifi.network.panel.utils.AppLocale
import com.drareren.wifi.network.panel.utils.AppSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.util.Locale

class MyApplication : Application() {

    private val prefs by lazy { AppSettings.getInstance(this) }

    override fun onCreate() {
        super.onCreate()

        LoggingInitializer.instance.plantTree()

        // runBlocking holds the main thread until the theme flow yields its first value, so the
        // night mode is known before startup continues.
        val currentUiMode: Int = runBlocking { prefs.appThemeFlow.first() }
        setupLanguage()
        applyNightMode(currentUiMode)
    }

    fun applyNightMode(currentUiMode: Int) {
        // Stored theme: 0 follows the system, 1 is light, anything else is dark
        when (currentUiMode) {
            0 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }

    /**
     * Maps the stored language code to a Locale; any unmatched code, for example "de-DE", falls
     * back to en-US.
     */
    fun setupLanguage() {
        val locale = runBlocking {
            when (prefs.appLanguageFlow.first()) {
                "pt-PT" -> Locale("pt", "PT")
                "ku-TR" -> Locale("ku", "TR")
                else -> Locale("en", "US")
            }
        }

        AppLocale.setLocale(locale)
    }
}

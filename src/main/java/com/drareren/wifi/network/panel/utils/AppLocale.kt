package com.drareren.wifi.network.panel.utils

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

/**
 * Holds the language that the user chose, and hands out contexts whose texts are in it.
 */
object AppLocale {

    @Volatile
    private var locale: Locale? = null

    fun setLocale(locale: Locale) {
        this.locale = locale
    }

    fun getLocale(): Locale? = locale

    fun getLocalizedResources(context: Context, locale: Locale): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    object ThemeMode {
        fun current(): Int = AppCompatDelegate.getDefaultNightMode()
    }
}

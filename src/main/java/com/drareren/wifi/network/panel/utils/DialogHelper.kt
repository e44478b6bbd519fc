/*
 * Builds contexts for screens and dialogs. wrap copies the base configuration, applies the chosen
 * locale and night mode, and returns a theme wrapper that carries that configuration; BaseActivity
 * uses it as the base context of every activity. builder and setText are thin helpers for dialogs
 * and text views.
 */
package com.drareren.wifi.network.panel.utils

import android.content.Context
import android.content.res.Configuration
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object DialogHelper {

    /**
     * The base context in the chosen language and the given night mode, with the theme applied.
     */
    fun wrap(base: Context, mode: Int, @StyleRes themeRes: Int): Context {
        // The configuration is copied, so the base context's own configuration is left unchanged.
        val configuration = Configuration(base.resources.configuration)
        AppLocale.getLocale()?.let { configuration.setLocale(it) }
        // Only an explicit yes or no forces the night bits. Any other mode keeps whatever night
        // bits the current configuration has.
        val night = when (mode) {
            AppCompatDelegate.MODE_NIGHT_YES -> Configuration.UI_MODE_NIGHT_YES
            AppCompatDelegate.MODE_NIGHT_NO -> Configuration.UI_MODE_NIGHT_NO
            else -> configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        }
        // Clears the night bits and sets the chosen ones, keeping the UI mode type bits. For
        // example, a configuration with UI_MODE_NIGHT_YES and the mode MODE_NIGHT_NO ends with
        // UI_MODE_NIGHT_NO and the same type.
        configuration.uiMode = (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or night
        // applyOverrideConfiguration must run before the wrapper's resources are first read, so it
        // is applied right after construction.
        return ContextThemeWrapper(base, themeRes).apply { applyOverrideConfiguration(configuration) }
    }

    fun builder(context: Context) = MaterialAlertDialogBuilder(context)

    fun setText(textView: TextView, text: CharSequence) {
        // The SPANNABLE buffer type lets spans be set on the text after it is shown.
        textView.setText(text, TextView.BufferType.SPANNABLE)
    }
}

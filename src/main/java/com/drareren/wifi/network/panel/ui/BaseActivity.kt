package com.drareren.wifi.network.panel.ui

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.drareren.wifi.network.panel.R
import com.drareren.wifi.network.panel.utils.AppLocale
import com.drareren.wifi.network.panel.utils.DialogHelper

abstract class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        val mode = AppLocale.ThemeMode.current()
        super.attachBaseContext(DialogHelper.wrap(newBase, mode, R.style.Theme_NetWorkPanel))
    }

    /**
     * The toolbar as action bar, with the up arrow that onOptionsItemSelected answers.
     */
    fun setToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Called once the content view is set; the screen's fragments come with its layout.
     */
    open fun initViews() {}
}

/*
 * Hosts the app selection screen: inflates its view binding, installs the toolbar and, while the
 * pro-version flag reads false, creates an AdManager set up for interstitial ads. Back presses and
 * the toolbar home button hand their matching action object to that manager, if one exists, before
 * the screen closes.
 */
package com.drareren.wifi.network.panel.ui.taskselectapp

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import com.drareren.wifi.network.panel.databinding.ActivitySelectAppBinding
import com.drareren.wifi.network.panel.ui.BaseActivity
import com.drareren.wifi.network.panel.utils.AdManager
import com.drareren.wifi.network.panel.utils.AppSettings
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SelectAppActivity : BaseActivity() {

    private lateinit var binding: ActivitySelectAppBinding
    /**
     * Stays null while the pro-version flag is true, so back and home then skip the interstitial
     * call.
     */
    private var interstitialHelper: AdManager? = null

    override fun onBackPressed() {
        interstitialHelper?.showInterstitialThen(BackPressedAction)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.toolbar)
        initViews()

        this.lifecycleScope.launch {
            // collectLatest runs again on each emission, so every false value builds a fresh
            // AdManager that replaces the previous one, while a true value leaves any existing
            // manager in place.
            AppSettings.getInstance(this@SelectAppActivity).proVersionFlow.collectLatest { isSubscribed ->
                if (!isSubscribed) {
                    interstitialHelper = AdManager(this@SelectAppActivity).also {
                        it.initializeConsent(AdManager.AdType.INTERSTITIAL)
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            interstitialHelper?.showInterstitialThen(HomeAction)
            // Closes the screen only for the home item; every item still reaches the superclass
            // handler below.
            finish()
        }

        return super.onOptionsItemSelected(item)
    }
}

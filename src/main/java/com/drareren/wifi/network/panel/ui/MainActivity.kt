/*
 * The main settings screen. Each preference flow from AppSettings is collected into a switch or
 * label, and user actions write back through suspend setters launched in lifecycleScope, so the UI
 * changes only when the flow emits again. Billing results arrive through the
 * BillingHelper.BillingListener callbacks, and the pro flow hides the remove-ad entry and any
 * native ad. Theme and language choices are stored first, then applied through MyApplication, and
 * then the activity is recreated so attachBaseContext wraps the new context. Accessibility status
 * is read on create and again each time the user returns from the system accessibility settings.
 */
package com.drareren.wifi.network.panel.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.ads.MobileAds
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.review.ReviewManagerFactory
import com.drareren.wifi.network.panel.MyApplication
import com.drareren.wifi.network.panel.R
import com.drareren.wifi.network.panel.databinding.ActivityMainBinding
import com.drareren.wifi.network.panel.ui.taskselectapp.SelectAppActivity
import com.drareren.wifi.network.panel.utils.AccessibilityHelper
import com.drareren.wifi.network.panel.utils.AdManager
import com.drareren.wifi.network.panel.utils.AppLocale
import com.drareren.wifi.network.panel.utils.AppSettings
import com.drareren.wifi.network.panel.utils.BillingHelper
import com.drareren.wifi.network.panel.utils.ChangeLogDialog
import com.drareren.wifi.network.panel.utils.DialogHelper
import com.drareren.wifi.network.panel.utils.InAppReviewFactory
import com.drareren.wifi.network.panel.utils.NetworkUtils
import com.drareren.wifi.network.panel.utils.RateAppHelper
import com.drareren.wifi.network.panel.utils.ReviewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

class MainActivity : AppCompatActivity(),
    BillingHelper.BillingListener {
    internal lateinit var binding: ActivityMainBinding
    /**
     * Built on first access, which happens in onCreate. Every preference flow and setter on this
     * screen goes through this one instance.
     */
    internal val panelViewModel by lazy { AppSettings.getInstance(this) }
    internal val rateAppHelper by lazy { RateAppHelper(this) }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. The callback ignores the returned result and re-reads the service
     * state, since the user may have toggled it in settings.
     */
    internal val accessibilitySettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                updateAccessibilityState()
            }
        }

    /**
     * Lazy, so it is built only when the remove-ad button or a SKU callback needs it. It is a
     * separate object from the helper created in onCreate, which passes true as its third
     * argument.
     */
    internal val billingHelper by lazy {
        BillingHelper(this, this, false)
    }

    /**
     * The factory hands the ReviewManager to the ViewModel, so review state survives recreation
     * after theme or language changes.
     */
    private val reviewViewModel: ReviewViewModel by viewModels { InAppReviewFactory(ReviewManagerFactory.create(this)) }
    /**
     * Stays null until onPurchaseAcknowledged reports isConsumed as false, so every use goes
     * through a null-safe call.
     */
    internal var adManager: AdManager? = null

    /**
     * Runs before onCreate, so the theme mode read here applies to the whole activity, including
     * each instance rebuilt by recreate.
     */
    override fun attachBaseContext(newBase: Context) {
        val mode = AppLocale.ThemeMode.current()
        val themedContext = DialogHelper.wrap(newBase, mode, R.style.Theme_NetWorkPanel)
        super.attachBaseContext(themedContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        // Purchases are queried on every create; the results come back through this activity's
        // listener callbacks, not through the returned helper.
        lifecycleScope.launch {
            BillingHelper(this@MainActivity, this@MainActivity, true).also {
                it.queryPurchases()
            }
        }

        lifecycleScope.launch {
            // Setting isChecked here fires the checked-change listener below whenever the value
            // differs. That listener then writes the same value back to the settings.
            panelViewModel.enablePanelFlow.collectLatest {
                binding.btnNetWorkPanel.isChecked = it
            }
        }

        lifecycleScope.launch {
            updateAccessibilityState()
        }

        lifecycleScope.launch {
            panelViewModel.appThemeFlow.collectLatest {
                // The stored theme value is used directly as an index into the app_theme string
                // array, so the two must stay in step.
                binding.txtAppThemeDescription.text = resources.getStringArray(R.array.app_theme)[it]
            }
        }

        binding.btnNetWorkPanel.setOnCheckedChangeListener { _, isChecked ->
            lifecycleScope.launch {
                panelViewModel.setEnablePanel(isChecked)
            }
        }

        binding.btnEnableAccessibilityService.setOnClickListener {
            accessibilitySettingsLauncher.launch(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
        }

        binding.btnSelectApps.setOnClickListener {
            startActivity(Intent(this, SelectAppActivity::class.java))
        }

        binding.btnNetWorkPanelType.setOnClickListener {
            lifecycleScope.launch {
                // first() takes a single snapshot to preselect the current style. It does not keep
                // observing while the dialog is open.
                val currentPanelType = panelViewModel.panelTypeFlow.first()

                DialogHelper.builder(this@MainActivity)
                    .setTitle(R.string.setting_panel_style)
                    .setSingleChoiceItems(R.array.network_type, currentPanelType) { dialog, which ->
                        lifecycleScope.launch {
                            // The dialog is dismissed only after the write finishes, inside the
                            // same coroutine.
                            panelViewModel.setNetworkPanelType(which)
                            dialog.dismiss()
                        }
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
        }

        lifecycleScope.launch {
            panelViewModel.preEnableWifiFlow.collectLatest {
                binding.btnSwitchPreEnableWiFi.isChecked = it
            }
        }

        // Toggles by inverting the switch's current state. The switch itself is updated only when
        // the collector above sees the new value.
        binding.btnPreEnableWiFi.setOnClickListener {
            lifecycleScope.launch {
                panelViewModel.setPreEnableWifi(!binding.btnSwitchPreEnableWiFi.isChecked)
            }
        }

        lifecycleScope.launch {
            panelViewModel.foregroundNotificationFlow.collectLatest {
                binding.btnSwitchShowForegroundNotification.isChecked = it
            }
        }

        binding.btnShowForegroundNotification.setOnClickListener {
            lifecycleScope.launch {
                panelViewModel.setShowForegroundNotification(!binding.btnSwitchShowForegroundNotification.isChecked)
            }
        }

        binding.btnAppTheme.setOnClickListener {
            lifecycleScope.launch {
                val currentAppTheme = panelViewModel.appThemeFlow.first()

                DialogHelper.builder(this@MainActivity)
                    .setTitle(R.string.app_theme)
                    .setSingleChoiceItems(
                        R.array.app_theme,
                        currentAppTheme
                    ) { dialog: DialogInterface, which: Int ->
                        lifecycleScope.launch {
                            // The theme is persisted before the night mode is applied and the
                            // activity is recreated, so the rebuilt activity finds the new value
                            // stored.
                            withContext(Dispatchers.IO) {
                                panelViewModel.setAppTheme(which)
                            }
                            (applicationContext as MyApplication).applyNightMode(which)
                            ActivityCompat.recreate(this@MainActivity)
                            dialog.dismiss()
                        }
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
        }

        // Starts a collector that keeps the language label in sync with the stored tag.
        setTextLanguage()

        binding.btnLanguage.setOnClickListener {
            showLanguageDialog()
        }

        binding.btnAppSupportTranslate.setOnClickListener {
            rateAppHelper.showRateDialog()
        }

        binding.btnFeedback.setOnClickListener {
            rateAppHelper.showRateDialog()
        }

        binding.btnChangelog.setOnClickListener {
            ChangeLogDialog.showChangeLog(this, binding.btnChangelog.currentTextColor)
        }

        binding.btnMoreApp.setOnClickListener {
            rateAppHelper.openStore(packageName)
        }

        // Whenever the pro flag becomes true, the remove-ad button is hidden and any loaded native
        // ad view is hidden too; false shows the button again.
        lifecycleScope.launch {
            panelViewModel.proVersionFlow.collectLatest {
                binding.btnRemoveAd.visibility = if (it) View.GONE else View.VISIBLE
                if (it) {
                    adManager?.hideNativeAdView()
                }
            }
        }

        binding.btnRemoveAd.setOnClickListener {
            // Starts the purchase path: queried SKUs come back through onSkuDetailsLoaded, which
            // launches the purchase flow.
            billingHelper.queryPurchases()
        }
    }

    /**
     * When isConsumed is false, ads are initialised; when it is true, only the pro flag is stored,
     * and the pro collector then updates the UI.
     */
    override fun onPurchaseAcknowledged(isConsumed: Boolean) {
        if (!isConsumed) {
            initAds()
        } else {
            lifecycleScope.launch {
                panelViewModel.setProVersion(true)
            }
        }
    }

    /**
     * Picks the title, description, icon and tint as one set from AccessibilityHelper's enabled
     * check. The tint is applied once at the end for both branches.
     */
    internal fun updateAccessibilityState() {
        val accessibilityColor: Int

        if (AccessibilityHelper.from(this).isServiceEnabled()) {
            binding.txtNetWorkPanelServiceTitle.setText(R.string.accessibility_service_is_enabled)
            binding.txtNetWorkPanelServiceDescription.setText(R.string.accessibility_service_is_enabled_description)
            binding.imageNetWorkPanelServiceStatus.setImageResource(R.drawable.ic_outline_check_circle_outline_24)
            accessibilityColor = R.color.colorPrimary
        } else {
            binding.txtNetWorkPanelServiceTitle.setText(R.string.accessibility_service_is_disabled)
            binding.txtNetWorkPanelServiceDescription.setText(R.string.accessibility_service_is_disabled_description)
            binding.imageNetWorkPanelServiceStatus.setImageResource(R.drawable.ic_outline_cancel_24)
            accessibilityColor = R.color.accessibility_color_error
        }

        // getColor turns the chosen colour resource id into an ARGB value for the filter.
        binding.imageNetWorkPanelServiceStatus.setColorFilter(getColor(accessibilityColor))
    }

    /**
     * When no ReviewInfo is available it does nothing. Otherwise it launches the review flow, and
     * disableReview is called only after a launch.
     */
    private suspend fun showInAppRating() {
        val reviewInfo = reviewViewModel.obtainReviewInfo()
        if (reviewInfo != null) {
            reviewViewModel.reviewManager.launchReview(this, reviewInfo)
            reviewViewModel.disableReview()
        }
    }

    override fun onSkuDetailsLoaded(skuDetailsList: List<SkuDetails>) {
        // Always buys the first SKU in the list; an empty list throws IndexOutOfBoundsException.
        billingHelper.launchPurchase(skuDetailsList[0])
    }

    /**
     * The Mobile Ads SDK is initialised before the AdManager is configured with its ad unit and
     * starts consent handling for native banner ads.
     */
    private fun initAds() {
        MobileAds.initialize(this) {}
        adManager = AdManager(this).apply {
            configure("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            initializeConsent(AdManager.AdType.NATIVE_BANNER_ADS)
        }
    }

    override fun onResume() {
        super.onResume()
        // Prepares review info on every resume, so it may already be available when back is
        // pressed.
        reviewViewModel.preWarmReview()
    }

    override fun onDestroy() {
        // The native ad is destroyed before the superclass tears down the activity.
        adManager?.getNativeAd()?.destroy()
        super.onDestroy()
    }

    /**
     * When online, the back action waits in a coroutine until showInAppRating returns and then
     * finishes. When offline, it goes back at once.
     */
    override fun onBackPressed() {
        if (NetworkUtils.isNetworkConnected(this)) {
            lifecycleScope.launch {
                showInAppRating()
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The stored tag is matched by position between language_tags and languages_array. An unknown
     * tag gives index -1, which falls back to 0, so the label shows the first language name.
     */
    private fun setTextLanguage() {
        lifecycleScope.launch {
            panelViewModel.appLanguageFlow.collectLatest {
                val languageTags = resources.getStringArray(R.array.language_tags)
                val languages = resources.getStringArray(R.array.languages_array)

                val index = languageTags.indexOf(it)
                val currentLanguageIndex = if (index == -1) 0 else index
                binding.txtLanguage.text = languages[currentLanguageIndex]
            }
        }
    }

    internal fun showLanguageDialog() {
        val languagesMap = mutableMapOf<String, String>().apply {
            val languageTags = resources.getStringArray(R.array.language_tags)
            val languages = resources.getStringArray(R.array.languages_array)

            // Tags and display names are paired by position, and a repeated tag overwrites the
            // earlier name.
            languageTags.forEachIndexed { index, value ->
                put(value, languages[index])
            }
        }

        // NameComparator sets the dialog order; toMap keeps that order, so key positions match the
        // item positions shown.
        val sortedLanguagesMap = languagesMap.toList().sortedWith(NameComparator()).toMap()

        // runBlocking holds the main thread until the stored language is first emitted. An unknown
        // tag falls back to the position of en-US, and if that is also missing the result stays
        // -1, so no item is checked.
        val currentItemSelected = sortedLanguagesMap.keys.indexOf(runBlocking {
            panelViewModel.appLanguageFlow.first()
        }).let {
            if (it == -1) {
                sortedLanguagesMap.keys.indexOf("en-US")
            } else {
                it
            }
        }

        DialogHelper.builder(this)
            .setTitle(R.string.app_language)
            .setSingleChoiceItems(sortedLanguagesMap.values.toTypedArray(), currentItemSelected) { dialog, which ->
                lifecycleScope.launch {
                    // The clicked position is mapped back to its tag through the same ordered keys
                    // used to build the item list.
                    panelViewModel.setAppLanguage(sortedLanguagesMap.keys.elementAt(which))
                    (applicationContext as MyApplication).setupLanguage()
                    ActivityCompat.recreate(this@MainActivity)
                    dialog.dismiss()
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}

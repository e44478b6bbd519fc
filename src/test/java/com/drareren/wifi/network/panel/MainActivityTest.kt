/*
 * Drives MainActivity under Robolectric and checks each settings row, dialog, store path and ad
 * path against the view texts and stored settings it leaves behind. Each test starts an activity
 * with start(), acts on its binding or on the latest dialog, then reads the settings flows. Writes
 * made by the activity finish later, so checks on them poll through waitFor instead of asserting
 * at once.
 */
package com.drareren.wifi.network.panel

import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import android.util.Base64
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.drareren.wifi.network.panel.service.NetWorkPanelService
import com.drareren.wifi.network.panel.ui.MainActivity
import com.drareren.wifi.network.panel.ui.taskselectapp.SelectAppActivity
import com.drareren.wifi.network.panel.utils.AppLocale
import com.drareren.wifi.network.panel.utils.AdManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

class MainActivityTest : AppTestBase() {

    /**
     * setup() takes the activity through create, start, resume and visible. The idle that follows
     * runs work posted to the main looper, such as settings read into the views.
     */
    private fun start(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /**
     * Tests that open a dialog call idle() first, so the dialog has been shown before this reads
     * it.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Clicks list position which as a user would, so the dialog's item handler runs. The id passed
     * equals the position.
     */
    private fun choose(which: Int) {
        latestDialog().listView.performItemClick(null, which, which.toLong())
    }

    @Test
    fun appStartAppliesStoredThemeAndLanguage() {
        // These values are stored before onCreate runs again, so the application start reads theme
        // 2 and the tag "pt-PT".
        runBlocking {
            settings.setAppTheme(2)
            settings.setAppLanguage("pt-PT")
        }
        (app as MyApplication).onCreate()

        // Theme value 2 becomes MODE_NIGHT_YES, and the tag "pt-PT" becomes the locale with
        // language pt and country PT.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(Locale("pt", "PT"), AppLocale.getLocale())
        // The activity starts after the locale is set, so BaseActivity wraps its context in that
        // locale and night mode, and its texts come out in Portuguese.
        val activity = start()
        assertEquals("Escuro", activity.binding.txtAppThemeDescription.text.toString())
        assertEquals("Português (Portugal)", activity.binding.txtLanguage.text.toString())
    }

    @Test
    fun mainScreenShowsEachSettingsState() {
        // The values are stored before start(), so the activity reads them while it sets up its
        // views.
        runBlocking {
            settings.setEnablePanel(false)
            settings.setPreEnableWifi(true)
            settings.setShowForegroundNotification(true)
            settings.setAppTheme(1)
        }
        val binding = start().binding

        assertFalse(binding.btnNetWorkPanel.isChecked)
        assertTrue(binding.btnSwitchPreEnableWiFi.isChecked)
        assertTrue(binding.btnSwitchShowForegroundNotification.isChecked)
        assertEquals("Light", binding.txtAppThemeDescription.text.toString())
        assertEquals("English", binding.txtLanguage.text.toString())
        // With no enabled services stored, the status shows as disabled.
        assertEquals("Accessibility service is disabled", binding.txtNetWorkPanelServiceTitle.text.toString())
        assertEquals(View.VISIBLE, binding.btnRemoveAd.visibility)
        assertEquals(View.GONE, binding.root.findViewById<View>(R.id.unifiedNativeAdView).visibility)
    }

    @Test
    fun panelSwitchStoresOnAndOff() {
        val binding = start().binding
        // With nothing stored, the panel starts switched on.
        assertTrue(binding.btnNetWorkPanel.isChecked)

        // Each click flips the stored flag. The write finishes later, so the flow is polled until
        // it shows the new value.
        binding.btnNetWorkPanel.performClick()
        waitFor("panel off") { !settings.enablePanelFlow.now() }
        binding.btnNetWorkPanel.performClick()
        waitFor("panel on") { settings.enablePanelFlow.now() }
    }

    @Test
    fun accessibilityRowOpensSettingsAndStatusFollowsEnabledServices() {
        val activity = start()
        // The row opens the system accessibility settings for a result, so the status can be
        // refreshed when the user comes back.
        activity.binding.btnEnableAccessibilityService.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, request.intent.action)

        val service = ComponentName(app, NetWorkPanelService::class.java).flattenToString()
        // The app's service is the second of two colon-separated entries, so it is found only if
        // the whole list is scanned.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "a.b/.Other:$service")
        // Delivering the result is what makes the activity read the setting again.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        idle()
        assertEquals("Accessibility service is enabled", activity.binding.txtNetWorkPanelServiceTitle.text.toString())

        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "a.b/.Other")
        // This time the method is called directly, without a result, to show that each call reads
        // the current setting.
        activity.updateAccessibilityState()
        assertEquals("Accessibility service is disabled", activity.binding.txtNetWorkPanelServiceTitle.text.toString())
    }

    @Test
    fun selectAppsRowOpensTheAppPicker() {
        val activity = start()
        activity.binding.btnSelectApps.performClick()
        assertEquals(SelectAppActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun panelStyleDialogStoresTheChoice() {
        start().binding.btnNetWorkPanelType.performClick()
        idle()
        // With no panel type stored, the dialog checks position 0.
        assertEquals(0, latestDialog().listView.checkedItemPosition)
        choose(1)
        // Choosing position 1 stores panel type 1, and the store is polled until it shows that
        // value.
        waitFor("panel type") { settings.panelTypeFlow.now() == 1 }
    }

    @Test
    fun preEnableWifiRowTogglesItsSwitch() {
        val binding = start().binding
        // A click on the row, rather than on the switch, flips both the switch and the stored
        // flag.
        binding.btnPreEnableWiFi.performClick()
        waitFor("pre-enable on") { binding.btnSwitchPreEnableWiFi.isChecked }
        assertTrue(settings.preEnableWifiFlow.now())
    }

    @Test
    fun foregroundNotificationRowTogglesItsSwitch() {
        val binding = start().binding
        binding.btnShowForegroundNotification.performClick()
        waitFor("notification on") { binding.btnSwitchShowForegroundNotification.isChecked }
        assertTrue(settings.foregroundNotificationFlow.now())
    }

    @Test
    fun appThemeDialogStoresAndAppliesTheTheme() {
        start().binding.btnAppTheme.performClick()
        idle()
        // Position 2 is the theme value the first test stores. It is applied as MODE_NIGHT_YES and
        // stored.
        choose(2)
        waitFor("dark theme") { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        assertEquals(2, settings.appThemeFlow.now())
    }

    @Test
    fun languageDialogListsLanguagesByNameAndChangesTheTexts() {
        start().binding.btnLanguage.performClick()
        idle()
        val list = latestDialog().listView
        val names = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        // Each language is listed under its own name, whatever the current language is.
        assertEquals(listOf("English", "Kurdî", "Português (Portugal)"), names)
        assertEquals(0, list.checkedItemPosition)

        // Position 1 sets the locale ku-TR and stores the tag "ku-TR".
        choose(1)
        waitFor("Kurdish") { AppLocale.getLocale() == Locale("ku", "TR") }
        assertEquals("ku-TR", settings.appLanguageFlow.now())
        // An activity started after the change shows its texts in the new language, both the
        // language name and the theme description.
        val binding = start().binding
        assertEquals("Kurdî", binding.txtLanguage.text.toString())
        assertEquals("Li gorî pergalê", binding.txtAppThemeDescription.text.toString())
    }

    @Test
    fun rateDialogOpensTheStorePage() {
        val activity = start()
        activity.binding.btnFeedback.performClick()
        idle()
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        // The positive button opens the store for this app's own package, so the intent carries
        // the market URI built from it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), intent.data)
    }

    @Test
    fun changelogShowsTheVersionsInAWebView() {
        start().binding.btnChangelog.performClick()
        idle()
        val webView = latestDialog().findViewById<WebView>(R.id.webViewChangeLog)!!
        // The WebView's loaded data is Base64-encoded, so it is decoded before the text is
        // searched.
        val html = String(Base64.decode(shadowOf(webView).lastLoadData.data, Base64.DEFAULT))
        assertTrue(html.contains("Added Kurdish and Portuguese (Portugal) languages"))
    }

    @Test
    fun storeEntryFallsBackToTheWebPageWithoutAStoreApp() {
        // Only this web page intent resolves, to a browser registered with the package manager.
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}"))
        val browser = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "org.example.browser"
                name = "Browser"
                applicationInfo = ApplicationInfo().apply { packageName = "org.example.browser" }
            }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(web, browser)
        // With activity checks on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. The market intent therefore fails, and openStore falls back
        // to the web page.
        shadowOf(app).checkActivities(true)
        val activity = start()

        activity.binding.btnMoreApp.performClick()
        assertEquals(web.data, shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun unpaidStartRunsTheAdPathAndAPaidAnswerHidesRemoveAds() {
        val activity = start()
        // adManager becomes non-null once the ad path has run for a start without the pro flag.
        waitFor("ads") { activity.adManager != null }
        activity.binding.btnRemoveAd.performClick()
        idle()

        // This is called directly, as BillingHelper does once the purchase is owned and
        // acknowledged. The activity then stores the pro flag and hides the row.
        activity.onPurchaseAcknowledged(true)
        waitFor("remove-ad row hidden") { activity.binding.btnRemoveAd.visibility == View.GONE }
        assertTrue(settings.proVersionFlow.now())
    }

    @Test
    fun consentIsAskedOnceThenKept() {
        val activity = start()
        // The consent form appears some time after start, so the test waits for it.
        waitFor("consent form") { ShadowAlertDialog.getLatestAlertDialog() != null }
        val form = ShadowAlertDialog.getLatestAlertDialog()
        // The form offers two choices, and picking the first one answers it.
        assertEquals(2, form.listView.adapter.count)
        form.listView.performItemClick(null, 0, 0)
        idle()

        // Consent is asked for again after the answer. The latest dialog is still the same form,
        // so no new form was shown.
        AdManager(activity).initializeConsent(AdManager.AdType.INTERSTITIAL)
        idle()
        assertSame(form, ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun backPressLeavesThroughTheReviewPath() {
        val activity = start()
        // The back press goes through the review path, and the activity finishes later, so its
        // state is polled.
        activity.onBackPressed()
        waitFor("finish") { activity.isFinishing }
    }
}

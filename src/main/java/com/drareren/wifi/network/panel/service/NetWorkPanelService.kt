/*
 * Turns accessibility events into network-panel launches. onCreate starts coroutines on the main
 * scope that copy settings flows and the stored package list into fields, so the event handler
 * reads them without suspending. Each new foreground package name is pushed into packageFlow. Its
 * collector opens the panel through NetworkMonitor only while NetworkMonitor reports no connection
 * and the name is among the saved apps. When pre-enabling is on and the settings panel activity
 * appears, the event's node tree is searched and a matching unchecked switch is clicked; onDestroy
 * cancels every coroutine and unregisters from NetworkMonitor.
 */
package com.drareren.wifi.network.panel.service

import android.accessibilityservice.AccessibilityService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.drareren.wifi.network.panel.R
import com.drareren.wifi.network.panel.database.PackageDaoProvider
import com.drareren.wifi.network.panel.database.entity.PackageNameData
import com.drareren.wifi.network.panel.ui.MainActivity
import com.drareren.wifi.network.panel.utils.AppLocale
import com.drareren.wifi.network.panel.utils.AppSettings
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * This service uses AccessibilityEvent to get the package of the foreground application and
 * checks whether it is in the database; if it is and the network is not connected,
 * NetworkMonitor opens the panel.
 */
class NetWorkPanelService : AccessibilityService(), CoroutineScope by MainScope() {

    companion object {
        private const val NOTIFICATION_ID = 12345

        private const val FOREGROUND_CHANNEL_ID = "com.drareren.wifi.network.panel"
        private const val SETTINGS_PANEL_ACTIVITY = "com.android.settings.panel.SettingsPanelActivity"
        private const val DEFAULT_PACKAGE_NAME = "com.android.settings"
        private const val SYSTEM_UI = "com.android.systemui"
    }

    /**
     * Both are lazy and take this service as context, so they are first built inside
     * startNetWorkPanel, which runs after onCreate.
     */
    private val databaseHelper by lazy { PackageDaoProvider.INSTANCE.getPackageDao(this) }
    private val settingsHelper by lazy { AppSettings.getInstance(this) }

    /**
     * The database collector replaces the whole list on each emission; until the first one arrives
     * the list is empty, so no package can trigger the panel.
     */
    private var savedApps: List<PackageNameData> = ArrayList()

    /**
     * These flags are written by main-scope collectors and read in onAccessibilityEvent.
     * eventsEnabled gates all event handling, while watchSettingsPanel gates only the switch
     * search.
     */
    private val eventsEnabled = AtomicBoolean(false)
    private val watchSettingsPanel = AtomicBoolean(false)
    private var panelMode = NetworkMonitor.NetworkType.WIFI_AND_MOBILE_DATA

    /**
     * A StateFlow drops a value equal to its current one, so repeated names are not re-emitted;
     * the empty start value is never sent by onAccessibilityEvent.
     */
    private val packageFlow = MutableStateFlow("")
    /**
     * Starts at the settings package so the first real app always differs. Settings and system UI
     * are never stored, so leaving an app for them and coming back does not resend that app.
     */
    private var lastPackageName = DEFAULT_PACKAGE_NAME

    /**
     * Shared across the recursive search: once set, recursion into the remaining children stops;
     * it is reset before each search.
     */
    private val switchFound = AtomicBoolean(false)

    /**
     * The channel is created before startForeground, so this can run each time the setting turns
     * back on.
     */
    private fun startForegroundNotification() {
        // Strings come from resources for the app's chosen locale rather than the service's
        // default configuration.
        val locale = AppLocale.getLocale()!!

        val context = AppLocale.getLocalizedResources(this, locale)

        val builder = NotificationCompat.Builder(this, FOREGROUND_CHANNEL_ID)
            .setContentTitle(context.getString(R.string.network_panel))
            .setContentText(context.getString(R.string.click_to_open_app))
            .setSmallIcon(R.drawable.ic_outline_list_alt_24)
            .setPriority(NotificationCompat.PRIORITY_MIN)

        val notificationIntent = Intent(this, MainActivity::class.java)
        notificationIntent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        // Request code 0 with FLAG_UPDATE_CURRENT keeps one PendingIntent and refreshes it on each
        // call.
        val pendingIntent =
            PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        builder.setContentIntent(pendingIntent)

        val notificationChannel = NotificationChannel(
            FOREGROUND_CHANNEL_ID,
            context.getString(R.string.foreground_channel),
            NotificationManager.IMPORTANCE_LOW
        )
        notificationChannel.setSound(null, null)
        notificationChannel.enableVibration(false)

        val manager = ContextCompat.getSystemService(this, NotificationManager::class.java)!!
        manager.createNotificationChannel(notificationChannel)

        startForeground(NOTIFICATION_ID, builder.build())
    }

    /**
     * Walks the node tree of the settings panel and clicks the unchecked switch whose
     * sibling title has five characters.
     */
    private fun checkSwitchNode(source: AccessibilityNodeInfo?) {
        if (source == null) return

        // Only leaf nodes are checked, and a switch's label is looked for among its parent's
        // children rather than its own.
        if (source.childCount == 0) {
            when (source.className?.toString()) {
                "android.widget.Switch" -> {
                    source.parent?.let { parent ->
                        for (i in 0 until parent.childCount) {
                            val child = parent.getChild(i)
                            if (child.viewIdResourceName == "android:id/title" &&
                                !child.text.isNullOrEmpty() && child.text.length == 5
                            ) {
                                switchFound.set(true)
                                break
                            }
                        }
                        parent.recycle()

                        // Clicks only when the switch is off, so a later search on another event
                        // does not toggle it back.
                        if (switchFound.get() && !source.isChecked) {
                            source.performAction(AccessibilityNodeInfo.ACTION_CLICK)
                        }
                    }

                }
            }
        } else {
            for (i in 0 until source.childCount) {
                if (!switchFound.get())
                    checkSwitchNode(source.getChild(i))
            }
        }
    }

    /**
     * Each launch runs one collector for the service's lifetime; collectLatest cancels a
     * still-running block when a newer value arrives.
     */
    private fun startNetWorkPanel() {
        launch {
            settingsHelper.foregroundNotificationFlow.collectLatest { show ->
                if (show) {
                    startForegroundNotification()
                } else {
                    stopForeground(true)
                }
            }
        }

        launch {
            // The query flow runs upstream on IO, while the assignment to savedApps happens on the
            // main scope's dispatcher.
            databaseHelper.getAllPackages()
                .flowOn(Dispatchers.IO)
                .collectLatest {
                    savedApps = it
                }
        }

        launch {
            settingsHelper.enablePanelFlow.collectLatest {
                eventsEnabled.set(it)
            }
        }

        launch {
            NetworkModeCollector(settingsHelper.panelTypeFlow)
                .collectLatest {
                    panelMode = it
                }
        }

        launch {
            settingsHelper.preEnableWifiFlow.collectLatest {
                watchSettingsPanel.set(it)
            }
        }

        launch {
            packageFlow.collectLatest { value ->
                if (!NetworkMonitor.INSTANCE.connected.get() && savedApps.any { it.packageName == value }) {
                    NetworkMonitor.INSTANCE.openNetworkPanel(this@NetWorkPanelService, panelMode)
                }
            }
        }

        // Paired with unregisterCallback in onDestroy.
        NetworkMonitor.INSTANCE.registerCallback(this)
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        // When the panel is disabled, every event is dropped, including those that would start the
        // settings-panel search.
        if (!eventsEnabled.get() || event == null) return

        event.packageName?.let {
            if (it.isNotEmpty() &&
                it != lastPackageName && it != DEFAULT_PACKAGE_NAME && it != SYSTEM_UI
            ) {
                lastPackageName = it as String
                packageFlow.value = lastPackageName
            }
        }

        // The match is on the event's class name, so every event from that activity while the
        // option is on starts a fresh search.
        if (watchSettingsPanel.get() && event.className?.toString() == SETTINGS_PANEL_ACTIVITY) {
            // Clean last state
            switchFound.set(false)
            checkSwitchNode(event.source)
        }
    }

    override fun onInterrupt() {}

    override fun onCreate() {
        super.onCreate()
        startNetWorkPanel()
    }

    override fun onDestroy() {
        // Cancelling the scope first stops all collectors before the callback is removed and the
        // notification is dropped.
        cancel()
        NetworkMonitor.INSTANCE.unregisterCallback(this)
        stopForeground(true)
        super.onDestroy()
    }
}

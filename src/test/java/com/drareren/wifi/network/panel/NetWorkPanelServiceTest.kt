/*
 * Drives NetWorkPanelService under Robolectric with window-change accessibility events and
 * connectivity callbacks, then checks which Settings panel activity it starts, if any. Every
 * service test goes through startService, which seeds one chosen package and returns only once the
 * service reports it is ready. Whether a panel opens depends on three things: which package came
 * to the front, how many networks the callbacks have reported as available and not yet lost, and
 * the stored panel type. The remaining tests cover the foreground notification, the Wi-Fi switch
 * auto-click inside the Settings panel, the quick-settings tile and the panel-type mapping.
 */
package com.drareren.wifi.network.panel

import android.app.Notification
import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import android.service.quicksettings.Tile
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import com.drareren.wifi.network.panel.database.entity.PackageNameData
import com.drareren.wifi.network.panel.service.NetWorkPanelQuickTile
import com.drareren.wifi.network.panel.service.NetWorkPanelService
import com.drareren.wifi.network.panel.service.NetworkModeCollector
import com.drareren.wifi.network.panel.service.NetworkMonitor.NetworkType
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

class NetWorkPanelServiceTest : AppTestBase() {

    private fun startService(): NetWorkPanelService {
        // The package is stored before the service is created. The wait below holds until
        // eventsEnabled is set and savedApps is non-empty, so every event the tests send
        // afterwards reaches a service that has both.
        dao.insert(PackageNameData("org.example.chosen"))
        val service = Robolectric.buildService(NetWorkPanelService::class.java).create().get()
        waitFor("service ready") {
            service.field<AtomicBoolean>("eventsEnabled").get() && service.field<List<*>>("savedApps").isNotEmpty()
        }
        return service
    }

    /**
     * Each call sends a fresh TYPE_WINDOW_STATE_CHANGED event for the package and then calls
     * idle() before returning, so the assertion that follows sees whatever that event set off.
     */
    private fun comesToFront(service: NetWorkPanelService, packageName: String) {
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).apply {
            this.packageName = packageName
        })
        idle()
    }

    /**
     * Obtains a new node and runs the block on it, so a tree can be built inline. The default
     * empty block gives a bare node.
     */
    private fun node(block: AccessibilityNodeInfo.() -> Unit = {}) = AccessibilityNodeInfo.obtain().apply(block)

    @Test
    fun opensTheInternetPanelForAChosenAppWhileOffline() {
        val service = startService()
        // Bringing an app that is not in the database to the front starts no activity at all.
        comesToFront(service, "org.example.other")
        assertNull(shadowOf(app).nextStartedActivity)

        // No network has been reported yet, so the chosen app counts as offline and the internet
        // connectivity panel is opened.
        comesToFront(service, "org.example.chosen")
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, shadowOf(app).nextStartedActivity.action)

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callbacks = shadowOf(connectivity).networkCallbacks
        // Network 1 is reported available to every registered callback. From then on, bringing the
        // chosen app back to the front starts nothing.
        callbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        // The test switches to another package first so that the chosen app comes to the front
        // anew, rather than as a repeat of the same window.
        comesToFront(service, "org.example.other")
        comesToFront(service, "org.example.chosen")
        assertNull(shadowOf(app).nextStartedActivity)

        // Wi-Fi to mobile data: the old network is lost after the new one came
        callbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(2)); it.onLost(ShadowNetwork.newInstance(1)) }
        // Network 2 arrived before network 1 was lost, so one network is still up and no panel
        // opens.
        comesToFront(service, "org.example.other")
        comesToFront(service, "org.example.chosen")
        assertNull(shadowOf(app).nextStartedActivity)

        // Losing network 2 leaves no network up, so the next switch back to the chosen app opens
        // the panel again.
        callbacks.forEach { it.onLost(ShadowNetwork.newInstance(2)) }
        comesToFront(service, "org.example.other")
        comesToFront(service, "org.example.chosen")
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun opensTheWifiPanelWithThatPanelStyle() {
        // Panel type 1 is stored before the service starts. As the last test shows, any type other
        // than 0 maps to ONLY_WIFI.
        runBlocking { settings.setNetworkPanelType(1) }
        val service = startService()
        // The event is sent only once panelMode reflects the setting; an earlier event would be
        // checked against the old mode.
        waitFor("Wi-Fi mode") { service.field<NetworkType>("panelMode") == NetworkType.ONLY_WIFI }
        comesToFront(service, "org.example.chosen")
        assertEquals(Settings.Panel.ACTION_WIFI, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun notificationFollowsTheSetting() {
        runBlocking { settings.setShowForegroundNotification(true) }
        val service = startService()
        // The setting is true before the service is created, so a foreground notification titled
        // "Network panel" is expected.
        waitFor("notification") { shadowOf(service).lastForegroundNotification != null }
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Network panel", notification.extras.getString(Notification.EXTRA_TITLE))

        runBlocking { settings.setShowForegroundNotification(false) }
        // Turning the setting off while the service runs must take it out of the foreground.
        waitFor("notification gone") { shadowOf(service).isForegroundStopped }
    }

    @Test
    fun preEnableWifiClicksTheUncheckedSwitchWithAFiveLetterTitle() {
        runBlocking { settings.setPreEnableWifi(true) }
        val service = startService()
        // The tree event is sent only after watchSettingsPanel is set.
        waitFor("watching") { service.field<AtomicBoolean>("watchSettingsPanel").get() }
        val otherSwitch = node { className = "android.widget.Switch" }
        val wifiSwitch = node { className = "android.widget.Switch" }
        // The root holds two rows. Each row has a title node with the id android:id/title and a
        // Switch beside it. Neither switch is checked, so the titles alone decide which one is
        // clicked: "Wi-Fi" has five letters, "Mobile data" has eleven.
        val root = node {
            shadowOf(this).addChild(node {
                shadowOf(this).addChild(node { viewIdResourceName = "android:id/title"; text = "Mobile data" })
                shadowOf(this).addChild(otherSwitch)
            })
            shadowOf(this).addChild(node {
                shadowOf(this).addChild(node { viewIdResourceName = "android:id/title"; text = "Wi-Fi" })
                shadowOf(this).addChild(wifiSwitch)
            })
        }
        // The event names the Settings package and its SettingsPanelActivity class, and its source
        // node is the tree built above.
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).apply {
            packageName = "com.android.settings"
            className = "com.android.settings.panel.SettingsPanelActivity"
        }
        shadowOf(event).setSourceNode(root)
        service.onAccessibilityEvent(event)

        // Exactly one ACTION_CLICK, on the switch in the Wi-Fi row. The switch in the other row
        // receives no action.
        assertEquals(listOf(AccessibilityNodeInfo.ACTION_CLICK), shadowOf(wifiSwitch).performedActions)
        assertTrue(shadowOf(otherSwitch).performedActions.isEmpty())
    }

    @Test
    fun tileTogglesTheStoredSetting() {
        val tile = Robolectric.buildService(NetWorkPanelQuickTile::class.java).create().get()
        // The first click turns the stored enable flag off, so it must have started out on. The
        // second click turns it back on.
        tile.onClick()
        waitFor("panel off") { !settings.enablePanelFlow.now() }
        tile.onClick()
        waitFor("panel on") { settings.enablePanelFlow.now() }

        // While the tile is listening, a change to the setting shows in qsTile.state.
        tile.onStartListening()
        runBlocking { settings.setEnablePanel(false) }
        waitFor("tile off") { tile.qsTile.state == Tile.STATE_INACTIVE }
        // After onStopListening the tile no longer follows the setting. Even 300 ms after the flag
        // is set to true, the state is still inactive.
        tile.onStopListening()
        runBlocking { settings.setEnablePanel(true) }
        Thread.sleep(300)
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        // Listening again picks up the current value, which is on.
        tile.onStartListening()
        waitFor("tile on") { tile.qsTile.state == Tile.STATE_ACTIVE }
    }

    @Test
    fun panelTypeZeroMeansInternetAndAnyOtherWifiOnly() {
        // flowOf is finite, so toList finishes. Type 0 maps to WIFI_AND_MOBILE_DATA; 1 and 7 both
        // map to ONLY_WIFI.
        val modes = runBlocking { NetworkModeCollector(flowOf(0, 1, 7)).toList() }
        assertEquals(listOf(NetworkType.WIFI_AND_MOBILE_DATA, NetworkType.ONLY_WIFI, NetworkType.ONLY_WIFI), modes)
    }
}

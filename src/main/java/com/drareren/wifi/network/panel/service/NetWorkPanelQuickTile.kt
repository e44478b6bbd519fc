/*
 * A Quick Settings tile that mirrors and toggles the panel-enabled setting. While the tile is
 * listening, a coroutine collects the setting and marks the tile active or inactive;
 * onStopListening cancels that coroutine. A tap reads the current value once and stores its
 * inverse, which the running collector then reflects on the tile.
 */
package com.drareren.wifi.network.panel.service

import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import com.drareren.wifi.network.panel.utils.AppSettings
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class NetWorkPanelQuickTile : TileService() {

    private val prefs by lazy { AppSettings.getInstance(this) }

    /**
     * Holds the collection started by the latest onStartListening, so onStopListening can cancel
     * it and stop tile updates.
     */
    private var tileUpdates: Job? = null

    /**
     * Called when the tile starts listening for updates.
     */
    override fun onStartListening() {
        super.onStartListening()

        updateQuickTile()
    }

    /**
     * Called when the tile stops listening for updates.
     */
    override fun onStopListening() {
        tileUpdates?.cancel()
        super.onStopListening()
    }

    private fun updateQuickTile() {
        tileUpdates = GlobalScope.launch {
            // collectLatest cancels an unfinished update when a newer value arrives; if qsTile is
            // null, that value is skipped.
            prefs.enablePanelFlow.collectLatest { enable ->
                qsTile?.run {
                    state = if (enable) {
                        Tile.STATE_ACTIVE
                    } else {
                        Tile.STATE_INACTIVE
                    }

                    updateTile()
                }
            }
        }
    }

    /**
     * Called when the user taps the tile.
     */
    override fun onClick() {
        super.onClick()

        GlobalScope.launch {
            // first() reads the setting once, so a tap while it is true stores false.
            val enablePanel = prefs.enablePanelFlow.first()
            prefs.setEnablePanel(!enablePanel)
        }
    }
}

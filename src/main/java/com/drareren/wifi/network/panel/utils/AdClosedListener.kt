/*
 * AdMob listener that runs the supplied callback when the ad closes.
 */
package com.drareren.wifi.network.panel.utils

import com.google.android.gms.ads.AdListener

class AdClosedListener(private val block: () -> Unit) : AdListener() {
    override fun onAdClosed() {
        block()
    }
}

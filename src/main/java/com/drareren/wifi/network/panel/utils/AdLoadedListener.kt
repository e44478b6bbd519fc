/*
 * AdMob listener that makes the given native ad view visible once its ad finishes loading.
 */
package com.drareren.wifi.network.panel.utils

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.formats.UnifiedNativeAdView

class AdLoadedListener(private val view: UnifiedNativeAdView) : AdListener() {
    override fun onAdLoaded() {
        view.visibility = View.VISIBLE
    }
}

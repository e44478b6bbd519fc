/*
 * Initialization-complete listener that discards the reported status, for callers that must pass a
 * listener but need no result.
 */
package com.drareren.wifi.network.panel.ui

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

@Suppress("EmptyMethod")
internal object NoOpInitializationListener : OnInitializationCompleteListener {

    override fun onInitializationComplete(initializationStatus: InitializationStatus?) {}
}

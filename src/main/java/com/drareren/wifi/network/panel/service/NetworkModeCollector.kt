/*
 * Adapts an Int flow into a NetworkType flow by wrapping each downstream collector in
 * NetworkModeEmitter, which maps 0 to WIFI_AND_MOBILE_DATA and other values to ONLY_WIFI.
 */
package com.drareren.wifi.network.panel.service

import com.drareren.wifi.network.panel.service.NetworkMonitor.NetworkType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NetworkModeCollector(private val upstream: Flow<Int>) : Flow<NetworkType> {
    override suspend fun collect(collector: FlowCollector<NetworkType>) {
        upstream.collect(NetworkModeEmitter(collector))
    }
}

package com.drareren.wifi.network.panel.service

import com.drareren.wifi.network.panel.service.NetworkMonitor.NetworkType
import kotlinx.coroutines.flow.FlowCollector

class NetworkModeEmitter(
    private val downstream: FlowCollector<NetworkType>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // 0 means Wi-Fi and mobile data, any other value means Wi-Fi only
        val mode = if (value == 0) {
            NetworkType.WIFI_AND_MOBILE_DATA
        } else {
            NetworkType.ONLY_WIFI
        }
        downstream.emit(mode)
    }
}

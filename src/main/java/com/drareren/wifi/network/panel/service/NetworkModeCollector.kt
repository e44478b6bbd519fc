package com.drareren.wifi.network.panel.service

import com.drareren.wifi.network.panel.service.NetworkPanel.NetworkMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NetworkModeCollector(private val upstream: Flow<Int>) : Flow<NetworkMode> {
    override suspend fun collect(collector: FlowCollector<NetworkMode>) {
        upstream.collect(NetworkModeEmitter(collector, this))
    }
}

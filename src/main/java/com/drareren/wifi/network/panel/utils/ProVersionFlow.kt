package com.drareren.wifi.network.panel.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the preferences flow to the pro version flag, emitting false when it is not set.
 */
class ProVersionFlow(private val source: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ProVersionFlowCollector(collector))
    }

    private class ProVersionFlowCollector(private val collector: FlowCollector<Boolean>) :
        FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            collector.emit(value[AppSettings.proVersionKey] ?: false)
        }
    }
}

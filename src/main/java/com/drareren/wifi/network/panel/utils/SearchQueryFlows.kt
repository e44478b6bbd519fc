/*
 * Turns a SearchView's text changes into a cold Flow of strings. The flow exists only while it is
 * collected.
 */
package com.drareren.wifi.network.panel.utils

import androidx.appcompat.widget.SearchView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object SearchQueryFlows {

    /**
     * The SearchView's query text, each time it changes.
     */
    fun queryChanges(searchView: SearchView): Flow<String> = callbackFlow {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves the submit to the SearchView's default handling.
            override fun onQueryTextSubmit(query: String?) = false

            override fun onQueryTextChange(newText: String?): Boolean {
                // trySend does not suspend inside the callback. A null text is sent as the empty
                // string.
                trySend(newText.orEmpty())
                return true
            }
        })
        // Keeps the flow open until the collector cancels, then removes the listener.
        awaitClose { searchView.setOnQueryTextListener(null) }
    }
}

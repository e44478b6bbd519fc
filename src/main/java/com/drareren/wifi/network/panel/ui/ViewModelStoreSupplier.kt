/*
 * Function object that returns the wrapped activity's ViewModelStore, read afresh each time it is
 * invoked.
 */
package com.drareren.wifi.network.panel.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreSupplier(
    private val activity: ComponentActivity
): () -> ViewModelStore {

    override fun invoke() = activity.viewModelStore
}

/*
 * Zero-argument callback object whose invoke only delegates to private performAction.
 */
package com.drareren.wifi.network.panel.ui.taskselectapp

internal object HomeAction : () -> Unit {

    override fun invoke() {
        performAction()
    }

    @Suppress("EmptyMethod")
    private fun performAction() {}
}

/*
 * Shows a dialog that asks for a rating and opens the store page of a package.
 */
package com.drareren.wifi.network.panel.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.drareren.wifi.network.panel.R

class RateAppHelper(private val activity: Activity) {

    fun showRateDialog() {
        // The positive button opens this app's own store page. The negative button, with a null
        // listener, only dismisses the dialog.
        DialogHelper.builder(activity)
            .setTitle(R.string.rate_title)
            .setMessage(R.string.rate_message)
            .setPositiveButton(R.string.rate_now) { _, _ -> openStore(activity.packageName) }
            .setNegativeButton(R.string.rate_later, null)
            .show()
    }

    /**
     * Opens the store page of the package, or its web page when no store app takes the intent.
     */
    fun openStore(packageName: String) {
        try {
            // The market scheme is handled by a store app when one is installed.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (ex: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }
}

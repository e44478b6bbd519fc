// Stand-in for the consent SDK (com.google.ads.consent), which no registry serves. Its form is a
// plain dialog that lists the options the builder asked for and reports the user's choice.
package com.google.ads.consent

import android.app.AlertDialog
import android.content.Context
import java.net.URL

class ConsentForm private constructor(private val builder: Builder) {

    private var loaded = false

    /**
     * In this stub, load marks the form ready and calls onConsentFormLoaded at once, and
     * onConsentFormError is never called. The SDK instead loads its form into a WebView and only
     * later reports whether loading succeeded or failed.
     */
    fun load() {
        loaded = true
        builder.listener?.onConsentFormLoaded()
    }

    fun show() {
        check(loaded) { "Consent form is not ready to be displayed." }
        val options = listOfNotNull(
            ConsentStatus.PERSONALIZED.takeIf { builder.personalized },
            ConsentStatus.NON_PERSONALIZED.takeIf { builder.nonPersonalized }
        )
        val labels = options.map {
            if (it == ConsentStatus.PERSONALIZED) "Personalized ads" else "Non-personalized ads"
        }
        AlertDialog.Builder(builder.context)
            .setTitle("Ads and your data (${builder.privacyUrl})")
            .setItems(labels.toTypedArray()) { _, which ->
                builder.listener?.onConsentFormClosed(options[which], false)
            }
            .setOnCancelListener { builder.listener?.onConsentFormClosed(ConsentStatus.UNKNOWN, false) }
            .show()
        builder.listener?.onConsentFormOpened()
    }

    class Builder(internal val context: Context, internal val privacyUrl: URL) {
        internal var listener: ConsentFormListener? = null
        internal var personalized = false
        internal var nonPersonalized = false

        fun withListener(listener: ConsentFormListener) = apply { this.listener = listener }

        fun withPersonalizedAdsOption() = apply { personalized = true }

        fun withNonPersonalizedAdsOption() = apply { nonPersonalized = true }

        fun build() = ConsentForm(this)
    }
}

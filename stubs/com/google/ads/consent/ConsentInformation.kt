// Stand-in for the consent SDK (com.google.ads.consent), which no registry serves. There is no
// consent server: the request's location is unknown, and the status set here is kept on the device.
package com.google.ads.consent

import android.content.Context
import android.os.Handler
import android.os.Looper

class ConsentInformation private constructor(context: Context) {

    companion object {
        private const val STATUS_KEY = "consent_status"

        @JvmStatic
        fun getInstance(context: Context) = ConsentInformation(context.applicationContext)
    }

    private val preferences = context.getSharedPreferences("consent_information", Context.MODE_PRIVATE)

    val isRequestLocationInEeaOrUnknown: Boolean
        get() = true

    fun requestConsentInfoUpdate(publisherIds: Array<String>, listener: ConsentInfoUpdateListener) {
        val status = ConsentStatus.valueOf(preferences.getString(STATUS_KEY, null) ?: ConsentStatus.UNKNOWN.name)
        Handler(Looper.getMainLooper()).post { listener.onConsentInfoUpdated(status) }
    }

    fun setConsentStatus(consentStatus: ConsentStatus?) {
        preferences.edit().putString(STATUS_KEY, (consentStatus ?: ConsentStatus.UNKNOWN).name).apply()
    }
}

// Stand-in for the consent SDK (com.google.ads.consent), which no registry serves.
package com.google.ads.consent

interface ConsentInfoUpdateListener {
    fun onConsentInfoUpdated(consentStatus: ConsentStatus)

    fun onFailedToUpdateConsentInfo(errorDescription: String)
}

// Stand-in for the consent SDK (com.google.ads.consent), which no registry serves.
package com.google.ads.consent

abstract class ConsentFormListener {
    open fun onConsentFormLoaded() {}

    open fun onConsentFormError(errorDescription: String?) {}

    open fun onConsentFormOpened() {}

    open fun onConsentFormClosed(consentStatus: ConsentStatus?, userPrefersAdFree: Boolean?) {}
}

// Stand-in for the consent SDK (com.google.ads.consent), which no registry serves.
package com.google.ads.consent

enum class ConsentStatus {
    PERSONALIZED,
    NON_PERSONALIZED,
    UNKNOWN
}

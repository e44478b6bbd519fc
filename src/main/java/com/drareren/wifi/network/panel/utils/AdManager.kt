/*
 * Coordinates ad consent and ad loading for one screen. initializeConsent asks the consent SDK for
 * the user's status. If the status is unknown and the request location is in the EEA or unknown,
 * it shows a consent form first. Each path that completes sets adsAllowed and then calls
 * showAdsForType, which loads a native ad, an interstitial, or both, with personalized or
 * non-personalized requests. Native ads are bound into a view found in the hosting activity.
 * showInterstitialThen later shows a loaded interstitial before running the caller's action, and
 * hideNativeAdView hides the last bound native view.
 */
package com.drareren.wifi.network.panel.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentFormListener
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.android.material.button.MaterialButton
import com.drareren.wifi.network.panel.R
import java.net.MalformedURLException
import java.net.URL

/**
 * The context must be an Activity whenever native ads are loaded, because loadNativeAd casts it to
 * look up the ad view.
 */
class AdManager(private val context: Context) {

    companion object {
        private const val INTERSTITIAL_ID = "ca-app-pub-0000000000000000/0000000000"

        private const val AD_PRIVACY_POLICY_URL = "https://developer.example/privacy-policy/"

        private const val AD_DEVICE_PUB_ID = "pub-0000000000000000"

    }

    /**
     * Held in a field so the form listener can show the form after its asynchronous load
     * completes.
     */
    private var consentForm: ConsentForm? = null

    /**
     * Replaced on every interstitial load; showInterstitialThen reads it later.
     */
    private var interstitialAd: InterstitialAd? = null

    /**
     * The previously bound native ad, destroyed when a newer one arrives.
     */
    private var nativeAd: UnifiedNativeAd? = null

    /**
     * Set only once a native ad has been bound, so hideNativeAdView has no effect before that.
     */
    private var adView: UnifiedNativeAdView? = null

    /**
     * Each consent outcome assigns this before loading ads, so buildAdRequest reflects the latest
     * decision.
     */
    private var adsAllowed = true

    /**
     * Native ad unit id given to AdLoader.Builder; configure must set it before initializeConsent
     * triggers any loads.
     */
    private var adsId = ""

    private var preferNativeAds = true

    // Personalized requests when allowed, otherwise non-personalized ones
    private fun buildAdRequest() = if (adsAllowed) {
        buildPersonalizedRequest()
    } else {
        buildNonPersonalizedRequest()
    }

    /**
     * Call before initializeConsent; the loads that follow read adsId.
     */
    fun configure(adsId: String, preferNativeAds: Boolean = false) {
        this.adsId = adsId
        this.preferNativeAds = preferNativeAds
    }

    /**
     * BOTH starts two independent asynchronous loads, with no ordering between them.
     */
    private fun showAdsForType(adType: AdType) {
        when (adType) {
            AdType.NATIVE_BANNER_ADS -> {
                loadNativeAd()
            }
            AdType.INTERSTITIAL -> {
                loadInterstitialAd()
            }
            AdType.BOTH -> {
                loadNativeAd()
                loadInterstitialAd()
            }
        }
    }

    /**
     * Builds a fresh InterstitialAd each time; loading is asynchronous, and isLoaded is checked
     * only when showing.
     */
    private fun loadInterstitialAd() {
        interstitialAd = InterstitialAd(context).apply {
            adUnitId = INTERSTITIAL_ID
            loadAd(buildAdRequest())
        }
    }

    @SuppressLint("InflateParams")
    private fun loadNativeAd() {
        val adLoader: AdLoader
        // The view is looked up in the current activity layout, so that layout must contain
        // R.id.unifiedNativeAdView.
        val adView = (context as Activity).findViewById<UnifiedNativeAdView>(R.id.unifiedNativeAdView)
        val builder = AdLoader.Builder(context, adsId)

        // This callback runs for each native ad the loader delivers, and binds it into the same
        // view.
        adLoader = builder.forUnifiedNativeAd { ad ->
            bindNativeAdView(ad, adView)
        }
                .withAdListener(AdLoadedListener(adView))
                .build()

        adLoader.loadAd(buildAdRequest())
    }

    /**
     * Destroys any earlier ad, records the new ad and its view, and registers the child asset
     * views. It then fills each asset. A missing icon collapses with GONE, while a missing
     * advertiser or call to action becomes INVISIBLE and keeps its space. Any exception thrown
     * while binding is caught and goes no further.
     */
    private fun bindNativeAdView(ad: UnifiedNativeAd, adView: UnifiedNativeAdView) {
        try {
            // The earlier ad is released before the field is overwritten.
            nativeAd?.destroy()

            nativeAd = ad
            // Qualified because the adView parameter shadows the property.
            this@AdManager.adView = adView

            // Set other ad assets.
            adView.apply {
                // Asset views are registered on the ad view before setNativeAd, which is called
                // last.
                iconView = findViewById(R.id.ad_app_icon)
                headlineView = findViewById(R.id.ad_headline)
                advertiserView = findViewById(R.id.ad_advertiser)
                callToActionView = findViewById(R.id.ad_call_to_action)
            }

            // The headline is guaranteed to be in every UnifiedNativeAd.
            (adView.headlineView as TextView).text = ad.headline

            // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
            // check before trying to display them.
            val icon = ad.icon
            if (icon == null) {
                adView.iconView.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).apply {
                    setImageDrawable(ad.icon.drawable)
                }
                adView.iconView.visibility = View.VISIBLE
            }

            if (ad.advertiser == null) {
                adView.advertiserView.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView).text = ad.advertiser
                adView.advertiserView.visibility = View.VISIBLE
            }

            if (ad.callToAction == null) {
                adView.callToActionView.visibility = View.INVISIBLE
            } else {
                adView.callToActionView.visibility = View.VISIBLE
                (adView.callToActionView as MaterialButton).text = ad.callToAction
            }

            // Assign native ad object to the native view.
            adView.setNativeAd(ad)
        } catch (ex: Exception) {
        }
    }

    private fun buildNonPersonalizedRequest(): AdRequest {
        val extras = Bundle()
        // AdMob's network extras with npa set to 1 make this request non-personalized.
        extras.putString("npa", "1")
        return createAdRequestBuilder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()
    }

    private fun createAdRequestBuilder(): AdRequest.Builder {
        return AdRequest.Builder()
    }

    private fun buildPersonalizedRequest(): AdRequest = createAdRequestBuilder().build()

    /**
     * Builds the consent form and starts its asynchronous load. Every loaded or error callback
     * except onConsentFormOpened ends by loading ads. If the policy URL cannot be parsed, the
     * method returns early and neither the form nor any ads load.
     */
    private fun showConsentForm(adType: AdType) {
        val url: URL
        try {
            url = URL(AD_PRIVACY_POLICY_URL)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            return
        }

        consentForm = ConsentForm.Builder(context, url)
                .withListener(object : ConsentFormListener() {
                    override fun onConsentFormLoaded() {
                        // Consent form loaded successfully.
                        if (consentForm != null) {
                            try {
                                // If showing fails, ads fall back to non-personalized.
                                consentForm?.show()
                            } catch (ex: Exception) {
                                timber.log.Timber.e(ex, "Error show the consent dialog")
                                adsAllowed = false
                                showAdsForType(adType)
                            }
                        }
                    }

                    override fun onConsentFormError(errorDescription: String?) {
                        // Consent form error.
                        adsAllowed = false
                        showAdsForType(adType)
                    }

                    override fun onConsentFormOpened() {
                        // Consent form was displayed.
                    }

                    override fun onConsentFormClosed(
                        consentStatus: ConsentStatus?,
                        userPrefersAdFree: Boolean?
                    ) {
                        val consentInformation: ConsentInformation

                        consentInformation = ConsentInformation
                                .getInstance(context)

                        // Stored so that the next consent info update reports the user's choice.
                        consentInformation.setConsentStatus(consentStatus)
                        when (consentStatus) {
                            ConsentStatus.PERSONALIZED -> {
                                adsAllowed = true
                                showAdsForType(adType)
                            }
                            ConsentStatus.NON_PERSONALIZED -> {
                                adsAllowed = false
                                showAdsForType(adType)
                            }
                            ConsentStatus.UNKNOWN, null -> {
                                // An unknown or null choice allows personalized ads only when the
                                // request location is known to be outside the EEA.
                                adsAllowed = !ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown
                                showAdsForType(adType)
                            }
                        }
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build()
        // load triggers either onConsentFormLoaded or onConsentFormError.
        consentForm?.load()
    }

    /**
     * Null until the first native ad has been bound.
     */
    fun getNativeAd() = nativeAd

    fun hideNativeAdView() {
        adView?.visibility = View.GONE
    }

    /**
     * Entry point: requests the stored consent status for the publisher id and loads ads of adType
     * once the status is known. PERSONALIZED loads personalized ads and NON_PERSONALIZED loads
     * non-personalized ones. UNKNOWN shows the form when the location is in the EEA or unknown,
     * and otherwise loads personalized ads.
     */
    fun initializeConsent(adType: AdType) {
        val consentInformation = ConsentInformation
                .getInstance(context)

        val publisherIds = arrayOf(AD_DEVICE_PUB_ID)

        consentInformation.requestConsentInfoUpdate(publisherIds, object : ConsentInfoUpdateListener {
            override fun onConsentInfoUpdated(consentStatus: ConsentStatus) {
                when (consentStatus) {
                    ConsentStatus.PERSONALIZED -> {
                        adsAllowed = true
                        showAdsForType(adType)
                    }
                    ConsentStatus.NON_PERSONALIZED -> {
                        adsAllowed = false
                        showAdsForType(adType)
                    }
                    ConsentStatus.UNKNOWN -> {
                        val consent = ConsentInformation.getInstance(context)
                        if (consent.isRequestLocationInEeaOrUnknown) {
                            try {
                                showConsentForm(adType)
                            } catch (ex: Resources.NotFoundException) {
                                adsAllowed = false
                                showAdsForType(adType)
                            }
                        } else {
                            adsAllowed = true
                            showAdsForType(adType)
                        }
                    }
                }
            }

            override fun onFailedToUpdateConsentInfo(errorDescription: String) {
                // Consent info update failed.
                adsAllowed = false
                showAdsForType(adType)
            }
        })
    }

    fun showInterstitialThen(block: () -> Unit) {
        // A local copy lets the mutable property be smart-cast after the null check.
        val interstitialAdCopy = interstitialAd
        if (interstitialAdCopy != null && interstitialAdCopy.isLoaded)
            interstitialAdCopy.apply {
                // The action runs only after the user closes the ad. If no interstitial has
                // loaded, the else branch runs it at once.
                adListener = AdClosedListener(block)
                show()
            }
        else
            block()
    }

    /**
     * Selects which loads showAdsForType starts.
     */
    enum class AdType {
        INTERSTITIAL,
        BOTH,
        NATIVE_BANNER_ADS,
    }
}

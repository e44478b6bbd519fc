/*
 * queryPurchases connects if needed, asks for owned in-app purchases and passes the first owned
 * remove-ads purchase, or null, to onOwned. onOwned either acknowledges that purchase, reports
 * false, or loads the product details for the listener. The caller then hands those details to
 * launchPurchase. The store answers that flow through onPurchasesUpdated, which acknowledges an
 * owned remove-ads purchase and so ends in onPurchaseAcknowledged(true).
 */
package com.drareren.wifi.network.panel.utils

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

/**
 * Asks the store whether the remove-ads product is owned. Built with reportOnly, it reports the
 * answer either way; without, a product that isn't owned is offered for purchase.
 */
class BillingHelper(
    private val activity: Activity,
    private val listener: BillingListener,
    private val reportOnly: Boolean
) : PurchasesUpdatedListener {

    companion object {
        const val REMOVE_ADS_SKU = "remove_ads"
    }

    /**
     * onPurchaseAcknowledged(true) means the product is owned and acknowledged. It is called with
     * false only in reportOnly mode when the product is not owned.
     */
    interface BillingListener {
        fun onPurchaseAcknowledged(isConsumed: Boolean)
        fun onSkuDetailsLoaded(skuDetailsList: List<SkuDetails>)
    }

    /**
     * The billing library requires enablePendingPurchases before build. This object is the
     * purchases listener, so purchase flow results return to onPurchasesUpdated.
     */
    private val billingClient = BillingClient.newBuilder(activity)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /**
     * Only the first purchase that is both the remove-ads product and in the PURCHASED state
     * counts. A pending purchase counts as not owned.
     */
    fun queryPurchases() = connected {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { _, purchases ->
            onOwned(purchases.firstOrNull(::isRemoveAds))
        }
    }

    fun launchPurchase(skuDetails: SkuDetails) {
        // The store's answer does not come back here. It arrives later in onPurchasesUpdated.
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build())
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // Results other than OK, such as a cancelled flow, are dropped without a call to the
        // listener.
        if (result.responseCode == BillingResponseCode.OK) {
            purchases?.firstOrNull(::isRemoveAds)?.let(::acknowledge)
        }
    }

    // A store that can't be reached counts as the product not being owned
    private fun connected(block: () -> Unit) {
        // When the client is already connected, the block runs at once and synchronously.
        if (billingClient.isReady) return block()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingResponseCode.OK) block() else onOwned(null)
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun isRemoveAds(purchase: Purchase) =
        REMOVE_ADS_SKU in purchase.skus && purchase.purchaseState == Purchase.PurchaseState.PURCHASED

    /**
     * The order of the cases matters. An owned purchase wins; reportOnly then reports false before
     * any offer is made; otherwise the product is offered only while the client is connected. If
     * none of these holds, the listener hears nothing.
     */
    private fun onOwned(purchase: Purchase?) {
        when {
            purchase != null -> acknowledge(purchase)
            reportOnly -> listener.onPurchaseAcknowledged(false)
            billingClient.isReady -> loadSkuDetails()
        }
    }

    private fun loadSkuDetails() {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(listOf(REMOVE_ADS_SKU))
            .setType(BillingClient.SkuType.INAPP)
            .build()
        // The listener gets the details only when the query succeeds and returns at least one
        // entry.
        billingClient.querySkuDetailsAsync(params) { result, details ->
            if (result.responseCode == BillingResponseCode.OK && !details.isNullOrEmpty()) {
                listener.onSkuDetailsLoaded(details)
            }
        }
    }

    private fun acknowledge(purchase: Purchase) {
        // An already acknowledged purchase is reported at once without another store call.
        // Otherwise the listener is told true only when the acknowledgement returns OK.
        if (purchase.isAcknowledged) return listener.onPurchaseAcknowledged(true)
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.acknowledgePurchase(params) { result ->
            if (result.responseCode == BillingResponseCode.OK) listener.onPurchaseAcknowledged(true)
        }
    }
}

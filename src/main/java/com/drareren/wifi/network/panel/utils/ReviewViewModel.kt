/*
 * Requests Play in-app review info ahead of time and hands it out at most once per request.
 * preWarmReview starts the request in viewModelScope unless reviews are disabled or a request is
 * already held. obtainReviewInfo returns the result only if that request has finished, and
 * otherwise returns null. It clears the stored request after a successful hand-out, which lets a
 * later preWarmReview start a new one.
 */
package com.drareren.wifi.network.panel.utils

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ReviewViewModel @Keep constructor(val reviewManager: ReviewManager) : ViewModel() {

    /**
     * Once set, preWarmReview starts no further requests; one already held stays obtainable.
     */
    private var reviewDisabled = false
    private var reviewInfoDeferred: Deferred<ReviewInfo>? = null

    fun disableReview() {
        reviewDisabled = true
    }

    // Hands out the pre-warmed review info only once it has completed, then clears it
    suspend fun obtainReviewInfo() = withContext(Main.immediate) {
        // Null here when nothing was pre-warmed.
        reviewInfoDeferred?.run {
            // A request that is still running, failed or cancelled yields null and stays stored.
            if (this.isCompleted && !this.isCancelled) {
                return@run reviewInfoDeferred?.getCompleted().apply {
                    reviewInfoDeferred = null
                }
            } else {
                return@run null
            }
        }
    }

    fun preWarmReview() {
        if (!reviewDisabled && reviewInfoDeferred == null) {
            reviewInfoDeferred = viewModelScope.async {
                reviewManager.requestReview()
            }
        }
    }
}

/*
 * A ViewModel factory that returns a new ReviewViewModel built with the held ReviewManager for
 * every request, whatever class is asked for.
 */
package com.drareren.wifi.network.panel.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.play.core.review.ReviewManager

class InAppReviewFactory(private val reviewManager: ReviewManager) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ReviewViewModel(reviewManager) as T
}

// Stand-in for Firebase Crashlytics, whose dependencies no registry serves. There is no
// crash-report server: reports stay on the device, in the Android log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    companion object {
        const val TAG = "FirebaseCrashlytics"

        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance() = instance
    }

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        Log.e(TAG, "Non-fatal exception", throwable)
    }
}

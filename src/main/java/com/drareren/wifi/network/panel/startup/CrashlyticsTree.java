/*
 * Forwards error and assert logs from Timber to Firebase Crashlytics, each as a log line plus a
 * recorded non-fatal exception.
 */
package com.drareren.wifi.network.panel.startup;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public final class CrashlyticsTree extends Timber.Tree {
    // Only errors and above are sent to Crashlytics.
    @Override
    protected boolean isLoggable(String tag, int priority) {
        return priority >= Log.ERROR;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.log(message);

        if (t == null) {
            // Without a throwable, a new Exception carrying the message is recorded, so its stack
            // trace starts in this method rather than at the logging call.
            crashlytics.recordException(new Exception(message));
        } else {
            crashlytics.recordException(t);
        }

    }
}

package com.drareren.wifi.network.panel.startup;

import android.util.Log;

import com.google.firebase.crashlytics.c_2;

public final class CrashlyticsTree extends j.a.a.b_2 {
    // Only errors and above are sent to Crashlytics.
    @Override
    protected boolean h(String tag, int priority) {
        return priority >= Log.ERROR;
    }

    @Override
    protected void i(int priority, String tag, String message, Throwable t) {
        c_2 crashlytics = c_2.a();
        crashlytics.c(message);

        if (t == null) {
            crashlytics.d(new Exception(message));
        } else {
            crashlytics.d(t);
        }

    }
}

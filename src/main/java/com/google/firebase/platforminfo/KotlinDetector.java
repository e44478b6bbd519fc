package com.google.firebase.platforminfo;

public final class KotlinDetector {
    // Returns null when the class is not available at runtime.
    public static String detectVersion() {
        try {
            // Only NoClassDefFoundError is caught. Any other error still propagates.
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError unused) {
            return null;
        }
    }
}

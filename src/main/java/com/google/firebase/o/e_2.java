package com.google.firebase.o;

public final class e_2 {
    // Returns null when the class is not available at runtime.
    public static String a() {
        try {
            // Only NoClassDefFoundError is caught. Any other error still propagates.
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError unused) {
            return null;
        }
    }
}

package com.google.firebase.o;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class d_2 {
    /**
     * This is volatile so the unlocked read in a() sees a fully constructed instance, as
     * double-checked locking needs.
     */
    private static volatile d_2 a = null;
    private final Set<f_2> b = new HashSet();

    d_2() {
    }

    public static d_2 a() {
        d_2 registry = a;
        if (registry == null) {
            synchronized (d_2.class) {
                registry = a;
                if (registry == null) {
                    registry = new d_2();
                    a = registry;
                }
            }
        }
        return registry;
    }

    Set<f_2> b() {
        Set<f_2> unmodifiableSet;
        // Returns a read-only view, not a copy. It reflects later changes to the backing set, and
        // the lock covers only creating the view.
        synchronized (this.b) {
            unmodifiableSet = Collections.unmodifiableSet(this.b);
        }
        return unmodifiableSet;
    }
}

/*
 * Keeps one process-wide set of library versions, created lazily by getInstance();
 * DefaultUserAgentPublisher reads it on each getUserAgent() call and appends its entries after the
 * container's own.
 */
package com.google.firebase.platforminfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GlobalLibraryVersionRegistrar {
    /**
     * This is volatile so the unlocked read in getInstance() sees a fully constructed instance, as
     * double-checked locking needs.
     */
    private static volatile GlobalLibraryVersionRegistrar instance = null;
    private final Set<LibraryVersion> infos = new HashSet<>();

    GlobalLibraryVersionRegistrar() {
    }

    public static GlobalLibraryVersionRegistrar getInstance() {
        GlobalLibraryVersionRegistrar registry = instance;
        if (registry == null) {
            synchronized (GlobalLibraryVersionRegistrar.class) {
                // Read again under the lock so that threads racing past the first check create
                // only one instance.
                registry = instance;
                if (registry == null) {
                    registry = new GlobalLibraryVersionRegistrar();
                    instance = registry;
                }
            }
        }
        return registry;
    }

    Set<LibraryVersion> getRegisteredVersions() {
        Set<LibraryVersion> unmodifiableSet;
        synchronized (this.infos) {
            // A read-only view, not a copy: later changes to infos show through it.
            unmodifiableSet = Collections.unmodifiableSet(this.infos);
        }
        return unmodifiableSet;
    }
}

package com.google.firebase.platforminfo;

/**
 * A library's name and version, as the user-agent component joins them.
 */
abstract class LibraryVersion {

    static LibraryVersion create(String name, String version) {
        return new AutoValue_LibraryVersion(name, version);
    }

    public abstract String getLibraryName();

    public abstract String getVersion();
}

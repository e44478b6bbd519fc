/*
 * Immutable value holding a library name and version. The constructor rejects nulls, so the other
 * methods can call methods on both fields without checks. equals accepts any LibraryVersion with
 * equal accessor values, and hashCode mixes the same two fields.
 */
package com.google.firebase.platforminfo;

import java.util.Objects;

import javax.annotation.Nonnull;

final class AutoValue_LibraryVersion extends LibraryVersion {
    private final String libraryName;
    private final String version;

    /**
     * Each null check runs before its field is set. A null argument throws NullPointerException
     * with the message "Null libraryName" or "Null version".
     */
    AutoValue_LibraryVersion(String libraryName, String version) {
        Objects.requireNonNull(libraryName, "Null libraryName");
        this.libraryName = libraryName;
        Objects.requireNonNull(version, "Null version");
        this.version = version;
    }

    @Override
    @Nonnull
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override
    @Nonnull
    public String getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion other = (LibraryVersion) obj;
        // Compares through the accessors rather than the fields, so any LibraryVersion with the same name
        // and version counts as equal.
        if (!this.libraryName.equals(other.getLibraryName()) || !this.version.equals(other.getVersion())) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Combines the two string hashes by XOR and multiplication by the same constant. Int
        // overflow wraps silently. Objects that are equal under equals get equal values, because
        // both use only these two strings.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        // Produces, for example, LibraryVersion{libraryName=a, version=1} for name "a" and version
        // "1".
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}

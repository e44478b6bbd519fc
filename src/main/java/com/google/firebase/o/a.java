package com.google.firebase.o;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * Value holder for a library name and version. The constructor rejects null for either one, so
 * both fields are always non-null.
 */
final class a extends f_2 {
    private final String a;
    private final String b;

    a(String libraryName, String version) {
        // The message names the field, so a failed check shows which argument was null.
        Objects.requireNonNull(libraryName, "Null libraryName");
        this.a = libraryName;
        Objects.requireNonNull(version, "Null version");
        this.b = version;
    }

    @Override
    @Nonnull
    public String b() {
        return this.a;
    }

    @Override
    @Nonnull
    public String c() {
        return this.b;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof f_2)) {
            return false;
        }
        f_2 other = (f_2) obj;
        // Compares through the f_2 accessors rather than the fields, so any f_2 with the same name
        // and version counts as equal.
        if (!this.a.equals(other.b()) || !this.b.equals(other.c())) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Both fields are mixed with the 1000003 multiplier. Equal name/version pairs therefore
        // give equal hashes, matching equals.
        return ((this.a.hashCode() ^ 1000003) * 1000003) ^ this.b.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + this.a + ", version=" + this.b + "}";
    }
}

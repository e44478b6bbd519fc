package com.google.firebase.o;

/**
 * A library's name and version, as the user-agent component joins them.
 */
abstract class f_2 {

    static f_2 a(String name, String version) {
        return new a(name, version);
    }

    public abstract String b();

    public abstract String c();
}

package com.google.firebase.o;

import android.content.Context;

import com.google.firebase.components.Dependency;

public class h_2 {

    public interface a<T> {
        String a(T value);
    }

    /**
     * Registers a fixed name and version as an f_2 component.
     */
    public static com.google.firebase.components.Component<?> a(String name, String version) {
        return com.google.firebase.components.Component.intoSet(f_2.a(name, version), f_2.class);
    }

    /**
     * The version is not fixed here. The extractor derives it from the container's Context when
     * the component is created.
     */
    public static com.google.firebase.components.Component<?> b(String name, a<Context> extractor) {
        return com.google.firebase.components.Component.intoSetBuilder(f_2.class).add(Dependency.required(Context.class)).factory(g_2.b(name, extractor)).build();
    }

    static f_2 access$000(String name, a extractor, com.google.firebase.components.ComponentContainer container) {
        // Requires a Context in the container. The extractor receives that Context and returns the
        // version string.
        return f_2.a(name, extractor.a((Context) container.get(Context.class)));
    }
}

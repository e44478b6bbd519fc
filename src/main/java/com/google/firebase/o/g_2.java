package com.google.firebase.o;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Builds a library version whose version string the extractor reads from the container's Context.
 */
final class g_2 implements ComponentFactory {
    private final String a;
    private final h_2.a b;

    private g_2(String name, h_2.a extractor) {
        this.a = name;
        this.b = extractor;
    }

    static ComponentFactory b(String name, h_2.a extractor) {
        return new g_2(name, extractor);
    }

    @Override
    public Object create(ComponentContainer container) {
        return h_2.access$000(this.a, this.b, container);
    }
}

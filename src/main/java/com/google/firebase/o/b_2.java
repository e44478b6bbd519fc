package com.google.firebase.o;

/**
 * A single shared factory with no state. Each call builds a new c_2 from the container.
 */
final class b_2 implements com.google.firebase.components.g_2 {
    private static final b_2 a = new b_2();

    private b_2() {
    }

    public static com.google.firebase.components.g_2 b() {
        return a;
    }

    @Override
    public Object a(com.google.firebase.components.e_2 container) {
        return c_2.access$000(container);
    }
}

package com.google.firebase.o;

import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class c_2 implements i_2 {
    private final d_2 b;
    private final String a;

    /**
     * The set is turned into a string once, here. Later changes to that set are not seen, but the
     * registry is read again on every call to a().
     */
    c_2(Set<f_2> set, d_2 registry) {
        this.a = d(set);
        this.b = registry;
    }

    public static com.google.firebase.components.Component<i_2> b() {
        // Declares the i_2 component, built through b_2's factory from the container's f_2 set.
        return com.google.firebase.components.Component.builder(i_2.class).add(Dependency.setOf(f_2.class)).factory(b_2.b()).build();
    }

    static i_2 access$000(com.google.firebase.components.ComponentContainer container) {
        return new c_2(container.setOf(f_2.class), d_2.a());
    }

    // Joins the entries as "name/version", separated by spaces.
    private static String d(Set<f_2> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<f_2> it = set.iterator();
        while (it.hasNext()) {
            f_2 next = it.next();
            sb.append(next.b());
            sb.append('/');
            sb.append(next.c());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String a() {
        // An empty registry returns the fixed string unchanged, so no trailing space is added.
        if (this.b.b().isEmpty()) {
            return this.a;
        }
        return this.a + ' ' + d(this.b.b());
    }
}

package com.google.firebase.platforminfo;

import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class DefaultUserAgentPublisher implements UserAgentPublisher {
    private final GlobalLibraryVersionRegistrar registrar;
    private final String userAgent;

    /**
     * The set is turned into a string once, here. Later changes to that set are not seen, but the
     * registry is read again on every call to getUserAgent().
     */
    DefaultUserAgentPublisher(Set<LibraryVersion> set, GlobalLibraryVersionRegistrar registry) {
        this.userAgent = toUserAgent(set);
        this.registrar = registry;
    }

    public static com.google.firebase.components.Component<UserAgentPublisher> component() {
        // Declares the UserAgentPublisher component, built through DefaultUserAgentPublisherFactory
        // from the container's LibraryVersion set.
        return com.google.firebase.components.Component.builder(UserAgentPublisher.class).add(Dependency.setOf(LibraryVersion.class)).factory(DefaultUserAgentPublisherFactory.getInstance()).build();
    }

    static UserAgentPublisher fromContainer(com.google.firebase.components.ComponentContainer container) {
        return new DefaultUserAgentPublisher(container.setOf(LibraryVersion.class), GlobalLibraryVersionRegistrar.getInstance());
    }

    // Joins the entries as "name/version", separated by spaces.
    private static String toUserAgent(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            sb.append(next.getLibraryName());
            sb.append('/');
            sb.append(next.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String getUserAgent() {
        // An empty registry returns the fixed string unchanged, so no trailing space is added.
        if (this.registrar.getRegisteredVersions().isEmpty()) {
            return this.userAgent;
        }
        return this.userAgent + ' ' + toUserAgent(this.registrar.getRegisteredVersions());
    }
}

/*
 * Builds container components that each add one LibraryVersion to the set that
 * DefaultUserAgentPublisher joins into the user agent, either from fixed strings or from a version
 * that an extractor reads off the container's Context.
 */
package com.google.firebase.platforminfo;

import android.content.Context;

import com.google.firebase.components.Dependency;

public class LibraryVersionComponent {

    public interface VersionExtractor<T> {
        String extract(T value);
    }

    /**
     * Registers a fixed name and version as a LibraryVersion component.
     */
    public static com.google.firebase.components.Component<?> create(String name, String version) {
        return com.google.firebase.components.Component.intoSet(LibraryVersion.create(name, version), LibraryVersion.class);
    }

    public static com.google.firebase.components.Component<?> fromContext(String name, VersionExtractor<Context> extractor) {
        return com.google.firebase.components.Component.intoSetBuilder(LibraryVersion.class).add(Dependency.required(Context.class)).factory(LibraryVersionFactory.of(name, extractor)).build();
    }

    static LibraryVersion fromContainer(String name, VersionExtractor<Context> extractor, com.google.firebase.components.ComponentContainer container) {
        // The Context fetched here is the one that fromContext declares as a required dependency,
        // and the extractor's result becomes the version.
        return LibraryVersion.create(name, extractor.extract(container.get(Context.class)));
    }
}

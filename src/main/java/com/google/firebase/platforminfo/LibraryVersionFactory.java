/*
 * A component factory that keeps a library name and a version extractor. Each time the container
 * creates the component, create passes both to LibraryVersionComponent.fromContainer, and the
 * extractor reads the version from the container's Context.
 */
package com.google.firebase.platforminfo;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Builds a library version whose version string the extractor reads from the container's Context.
 */
final class LibraryVersionFactory implements ComponentFactory {
    private final String name;
    private final LibraryVersionComponent.VersionExtractor<Context> extractor;

    private LibraryVersionFactory(String name, LibraryVersionComponent.VersionExtractor<Context> extractor) {
        this.name = name;
        this.extractor = extractor;
    }

    /**
     * Used by LibraryVersionComponent.fromContext, which registers the returned factory for a
     * LibraryVersion component that requires a Context.
     */
    static ComponentFactory of(String name, LibraryVersionComponent.VersionExtractor<Context> extractor) {
        return new LibraryVersionFactory(name, extractor);
    }

    @Override
    public Object create(ComponentContainer container) {
        return LibraryVersionComponent.fromContainer(this.name, this.extractor, container);
    }
}

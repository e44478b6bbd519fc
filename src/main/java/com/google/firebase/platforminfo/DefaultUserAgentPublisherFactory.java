package com.google.firebase.platforminfo;

/**
 * A single shared factory with no state. Each call builds a new DefaultUserAgentPublisher from the
 * container.
 */
final class DefaultUserAgentPublisherFactory implements com.google.firebase.components.ComponentFactory {
    private static final DefaultUserAgentPublisherFactory INSTANCE = new DefaultUserAgentPublisherFactory();

    private DefaultUserAgentPublisherFactory() {
    }

    public static com.google.firebase.components.ComponentFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        return DefaultUserAgentPublisher.fromContainer(container);
    }
}

package com.google.firebase.platforminfo;

/**
 * Publishes the user-agent string: each registered library as "name/version".
 */
public interface UserAgentPublisher {
    String getUserAgent();
}

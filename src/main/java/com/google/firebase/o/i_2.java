package com.google.firebase.o;

/**
 * Publishes the user-agent string: each registered library as "name/version".
 */
public interface i_2 {
    String a();
}

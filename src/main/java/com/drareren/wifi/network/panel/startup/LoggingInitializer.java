/*
 * Installs the Crashlytics tree into Timber. Each plantTree call plants another tree, so calling
 * it twice reports every error twice.
 */
package com.drareren.wifi.network.panel.startup;

public final class LoggingInitializer {

    public static final LoggingInitializer instance = new LoggingInitializer();

    private LoggingInitializer() {
    }

    public void plantTree() {
        timber.log.Timber.plant(new CrashlyticsTree());
    }
}

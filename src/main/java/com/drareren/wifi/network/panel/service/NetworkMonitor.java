/*
 * Tracks whether any Wi-Fi or cellular network is available and opens the system connectivity
 * panels. registerCallback hooks one shared callback into ConnectivityManager. That callback adds
 * and removes networks in a concurrent set and updates the connected flag, which getConnected
 * exposes to callers. unregisterCallback detaches the callback and empties the set, so register
 * and unregister calls must come in pairs.
 */
package com.drareren.wifi.network.panel.service;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NetworkMonitor {

    public static final NetworkMonitor INSTANCE = new NetworkMonitor();

    public enum NetworkType {
        ONLY_WIFI,
        WIFI_AND_MOBILE_DATA
    }

    /**
     * Starts false and stays false until the first onAvailable; it reflects only what the callback
     * has reported since registration.
     */
    private static AtomicBoolean connected = new AtomicBoolean(false);

    /**
     * Concurrent because the system delivers callbacks on its own thread while other code may
     * clear the set.
     */
    private static final Set<Network> availableNetworks = ConcurrentHashMap.newKeySet();

    private NetworkMonitor() {
    }

    /**
     * Returns the live flag itself, not a snapshot, so callers see later updates.
     */
    public final AtomicBoolean getConnected() {
        return connected;
    }

    private static final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            availableNetworks.add(network);
            INSTANCE.getConnected().set(true);
        }

        @Override
        public void onLost(Network network) {
            availableNetworks.remove(network);
            // Recomputed from the set so that losing one network leaves the flag true while
            // another remains. For example, with Wi-Fi and cellular both up, losing Wi-Fi still
            // leaves connected true.
            INSTANCE.getConnected().set(!availableNetworks.isEmpty());
        }

        @Override
        public void onUnavailable() {
            INSTANCE.getConnected().set(false);
        }
    };

    public final void registerCallback(Context context) {
        // When a request lists several transport types, a network with any of them matches, so
        // both Wi-Fi and cellular networks are reported.
        NetworkRequest networkRequest = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build();

        ContextCompat.getSystemService(context, ConnectivityManager.class).registerNetworkCallback(networkRequest, networkCallback);
    }

    public final void unregisterCallback(Context context) {
        ContextCompat.getSystemService(context, ConnectivityManager.class).unregisterNetworkCallback(networkCallback);
        // Cleared after unregistering so a later registration starts from an empty set. The
        // connected flag keeps its last value.
        availableNetworks.clear();
    }

    public final void openNetworkPanel(Context context, NetworkType netWorkType) {
        Intent intent;

        if (netWorkType == NetworkType.WIFI_AND_MOBILE_DATA) {
            intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        } else {
            intent = new Intent(Settings.Panel.ACTION_WIFI);
        }

        // NEW_TASK lets a non-activity context, such as a service, start the panel.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(intent);
    }
}

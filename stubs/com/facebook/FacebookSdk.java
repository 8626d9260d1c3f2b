package com.facebook;

/**
 * Stand-in for the Facebook SDK's settings (the real SDK talks to Facebook's servers), called
 * members only: keeps the app-events and advertiser-id switches the app sets from consent.
 */
public final class FacebookSdk {
    /**
     * Starts false; Facebook's SDK defaults it to on.
     */
    private static volatile boolean autoLogAppEventsEnabled;
    private static volatile boolean advertiserIdCollectionEnabled;

    private FacebookSdk() {
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }

    public static void setAdvertiserIDCollectionEnabled(boolean enabled) {
        advertiserIdCollectionEnabled = enabled;
    }

    public static boolean getAutoLogAppEventsEnabled() {
        return autoLogAppEventsEnabled;
    }
}

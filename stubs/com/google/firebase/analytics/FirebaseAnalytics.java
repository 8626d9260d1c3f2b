package com.google.firebase.analytics;

import android.content.Context;

/**
 * Stand-in for Firebase Analytics (not served on Maven Central; it reports to Google's servers),
 * called members only: keeps the collection switch the app sets from consent.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public volatile boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * This only stores the flag; nothing is collected or sent either way.
     */
    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}

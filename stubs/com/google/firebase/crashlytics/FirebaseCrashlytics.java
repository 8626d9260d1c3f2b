package com.google.firebase.crashlytics;

/**
 * Stand-in for Firebase Crashlytics (not served on Maven Central; it reports to Google's
 * servers), called members only: keeps the collection switch the app sets from consent.
 */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();
    public volatile boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** A non-fatal error: written to the device log while collection is on, sent nowhere. */
    public void recordException(Throwable throwable) {
        // Writes to the device log instead of queuing a report for upload, as Crashlytics does.
        if (collectionEnabled) {
            android.util.Log.w("FirebaseCrashlytics", "Non-fatal exception", throwable);
        }
    }
}

package app.logging;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Log;

import n9.i_2;

/**
 * Message sink of the HTTP client, and the Crashlytics log store and analytics logger that do
 * nothing (Crashlytics is not part of this build). AppComponent also holds instances of it as
 * module objects.
 */
public class CrashlyticsLogger implements MessageSink {
    public static CrashlyticsLogger instance;

    public void a() {
    }

    public String b() {
        return null;
    }

    public void c(long l, String s) {
    }

    public void d(Bundle params) {
        // The message is written only when the FirebaseCrashlytics tag is loggable at level 3
        // (DEBUG).
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES; an unknown package throws
        // NameNotFoundException to the caller.
        return pm.getPackageInfo(packageName, 64).signatures;
    }

    @Override
    public void write(String message) {
        i_2.e(message, "message");
        // Every message goes to standard output with the HttpClient: prefix.
        System.out.println((Object) ("HttpClient: ".concat(message)));
    }
}

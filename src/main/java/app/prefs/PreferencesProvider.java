/*
 * Builds a new SettingsStore over the package's default preferences file on every call. It fails
 * fast with IllegalStateException while the static appContext is still null.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import storage.SettingsStore;

/**
 * The user settings store over the app's default preferences file (packageName + "_preferences",
 * the file PreferenceManager uses). The application sets appContext when it is created, before
 * anything reads the settings.
 */
public final class PreferencesProvider {
    public static Context appContext;

    public static SettingsStore getPreferences() {
        Context context = appContext;
        if (context == null) {
            throw new IllegalStateException("PreferencesProvider.appContext is not set");
        }
        // Mode 0 is MODE_PRIVATE. Callers get a new SettingsStore each time, never a cached one.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        return new SettingsStore(sharedPreferences);
    }
}

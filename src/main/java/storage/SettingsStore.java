/*
 * A thin wrapper: reads go straight to SharedPreferences, and every write is its own edit, applied
 * alone and never grouped with another. Both fields hold the same preferences object, so either
 * name reads and writes the same file.
 */
package storage;

import android.content.SharedPreferences;

/**
 * The user settings in one SharedPreferences file. Each typed read gives null when the key is not
 * stored; every write is applied at once.
 */
public final class SettingsStore {
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences prefs;

    public SettingsStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        this.prefs = sharedPreferences;
    }

    /**
     * A key stored with another type makes SharedPreferences throw ClassCastException here.
     */
    public final String getString(String key) {
        return sharedPreferences.contains(key) ? sharedPreferences.getString(key, null) : null;
    }

    /**
     * The default comes back only when the key is absent.
     */
    public final String getStringOrDefault(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public final Integer getInt(String key) {
        return sharedPreferences.contains(key) ? Integer.valueOf(sharedPreferences.getInt(key, 0)) : null;
    }

    /**
     * This is the same read as getInt under another name.
     */
    public final Integer getNumber(String key) {
        return getInt(key);
    }

    public final Long getLong(String key) {
        return sharedPreferences.contains(key) ? Long.valueOf(sharedPreferences.getLong(key, 0L)) : null;
    }

    public final Float getFloat(String key) {
        return sharedPreferences.contains(key) ? Float.valueOf(sharedPreferences.getFloat(key, 0f)) : null;
    }

    public final Double getDouble(String key) {
        // The double is kept as the long holding its IEEE bits: a stored long of
        // 0x3FF8000000000000 reads back as 1.5.
        Long bits = getLong(key);
        return bits != null ? Double.valueOf(Double.longBitsToDouble(bits)) : null;
    }

    public final Boolean getBoolean(String key) {
        return sharedPreferences.contains(key) ? Boolean.valueOf(sharedPreferences.getBoolean(key, false)) : null;
    }

    public final void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public final void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * The value comes before the key here and in putLong, unlike in putString and putBoolean.
     */
    public final void putInt(int value, String key) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public final void putLong(long value, String key) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public final void remove(String key) {
        sharedPreferences.edit().remove(key).apply();
    }
}

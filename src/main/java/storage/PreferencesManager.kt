/*
 * PreferencesManager reads two TCF keys straight from the preferences it is given, with each call
 * a fresh read. SharedPreferencesStorage adds the SDK preferences and the two caches as fields
 * without changing those reads.
 */
package storage

import android.content.SharedPreferences

/** The TCF's in-app keys (IABTCF_*) in the default preferences, as __tcfapi reads them. */
open class PreferencesManager(val preferences: SharedPreferences) {
    /**
     * Gives null when no TC string is stored.
     */
    fun getTcString(): String? = preferences.getString("IABTCF_TCString", null)

    /** 1 where the GDPR applies, 0 where not, -1 unknown. */
    fun getGdprApplies(): Int = preferences.getInt("IABTCF_gdprApplies", -1)
}

/** The TCF's keys beside the SDK's own preferences and the caches of read values. */
class SharedPreferencesStorage(
    preferences: SharedPreferences,
    val sdkPreferences: SharedPreferences?,
    val stringCache: HashMap<String, String?>,
    val intCache: HashMap<String, Int>,
) : PreferencesManager(preferences)

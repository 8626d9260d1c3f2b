/*
 * Keeps the app's Settings available from the network or from a stored copy. refreshSettings
 * fetches through SettingsApi, stores the result as JSON under "settings" in "config_preferences",
 * and keeps it in memory. When the fetch fails, it falls back to the stored JSON. getSettings
 * prefers the in-memory value, then the stored one, and throws when neither exists.
 * loadCachedSettings also refreshes the in-memory field as a side effect.
 */
package analytics

import android.content.Context
import androidx.core.content.edit
import app.api.SettingsApi
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import logging.AppLogger
import nl.beltevia.news.models.Section
import nl.beltevia.news.models.Settings

class SettingsRepository(
    @JvmField val context: Context,
    private val settingsSource: SettingsApi
) {
    private var settings: Settings? = null
    
    /**
     * Returns true after a successful fetch. After a failed fetch it returns whether stored
     * settings could be decoded, and it returns true if reading them throws.
     */
    suspend fun refreshSettings(preferredLanguage: String?): Boolean {
        try {
            val startTime = System.currentTimeMillis()
            val result = settingsSource.fetchSettings(preferredLanguage).processResponse()
            val format = Json
            val serialized = format.encodeToString(Settings.serializer(), result)
            // Save the updated settings to shared preferences for future use
            val sharedPrefs = context.getSharedPreferences("config_preferences", Context.MODE_PRIVATE);
            // apply writes in the background, but the field is set right after, so getSettings
            // sees the new value at once.
            sharedPrefs.edit().putString("settings", serialized).apply()
            settings = result
            val endTime = System.currentTimeMillis()
            // The duration covers the fetch, the encoding and queuing the write.
            val duration = endTime - startTime
            AppLogger.logDebug("Successfully fetched and cached settings in ${duration}ms")
            return true
        } catch (e: Exception) {
            AppLogger.logWarning(e, "Unable to fetch settings!")
        }
        
        try {
            val loaded = loadCachedSettings()
            settings = loaded
            return loaded != null
        } catch (e: Exception) {
            AppLogger.logWarning(e, "Unable to load settings from file cache!")
        }
        return true
    }
    
    fun getSettings(): Settings {
        return settings ?: loadCachedSettings()
        ?: throw RuntimeException("Unable to find settings!")
    }
    
    fun loadCachedSettings(): Settings? {
        val sharedPrefs = context.getSharedPreferences("config_preferences", Context.MODE_PRIVATE);
        val serialized = sharedPrefs.getString("settings", null)
        if (serialized.isNullOrEmpty()) return null
        return try {
            val format = Json
            // Assigning the field here means later getSettings calls skip decoding.
            settings = format.decodeFromString(Settings.serializer().nullable, serialized)
            settings
        } catch (e: Exception) {
            AppLogger.logFailure(e, "Unable to deserialize settings!")
            null
        }
    }
    
    // Persist the sections list
    fun saveSections(list: List<Section>) {
        // The list is stored under "sections" in the same preferences file, and the edit extension
        // applies it asynchronously.
        val format = Json
        val serializedSections = format.encodeToString(
            ListSerializer(Section.serializer()).nullable, list
        )
        
        context.getSharedPreferences("config_preferences", android.content.Context.MODE_PRIVATE)
            .edit { putString("sections", serializedSections) }
    }
}

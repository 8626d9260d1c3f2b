/*
 * Tracks the content language and maps it to the HTTP accept header used for content requests. At
 * construction it restores the saved header and the selected translation from the
 * "language_preferences" store. setLanguage derives a new header, writes the header and language
 * back, switches the app locale and broadcasts a widget update. The selected language is cached in
 * a companion field that all instances share, and the header getters read the in-memory
 * acceptHeader, so they reflect the latest setLanguage call or the value loaded in init.
 */
package analytics

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import logging.AppLogger
import nl.beltevia.news.R
import nl.beltevia.news.models.AlternateLanguages

import widget.DayRangeCounter

class LanguageManager(private val context: Context) {
    companion object {
        /**
         * Shared by every instance. Null means the preference has not been read yet, and an empty
         * string means it was read or set with no language chosen.
         */
        @JvmField
        var currentLanguage: String? = null
        
        @JvmStatic
        fun getLanguageName(languageResources: Context, languageCode: String): String {
            // Only the first character is uppercased, so "en" gives the key
            // "Onboarding_LanguageNameOwnLanguage_En_COPY".
            val keyCode = if (languageCode.isNotEmpty()) {
                languageCode[0].uppercase() + languageCode.substring(1)
            } else languageCode
            
            val key = "Onboarding_LanguageNameOwnLanguage_${keyCode}_COPY"
            val resId = languageResources.resources.getIdentifier(key, "string", languageResources.packageName)
            // getIdentifier returns 0 when no string has that name, and this method then throws
            // instead of returning a fallback.
            if (resId <= 0) {
                throw RuntimeException("Missing string resource: $key")
            } else {
                return languageResources.resources.getString(resId)
            }
        }
    }
    
    /**
     * Starts as the Dutch header. init overwrites it with the saved value, and setLanguage
     * replaces it.
     */
    @JvmField
    var acceptHeader: String = "application/vnd.calbelia.utrecht+json;v=8.0"
    @JvmField
    var alternateLanguages: AlternateLanguages? = null
    
    init {
        val prefs = context.getSharedPreferences("language_preferences", Context.MODE_PRIVATE)
        // getString is declared nullable even when given a default, so the elvis keeps the field
        // non-null.
        this.acceptHeader = prefs.getString("content_accept_header", "application/vnd.calbelia.utrecht+json;v=8.0")
            ?: "application/vnd.calbelia.utrecht+json;v=8.0"
        val selectedTranslation = prefs.getString("selected_translation", null)
        
        // The nullable serializer lets a stored JSON null decode to null. A value that fails to
        // decode is removed, so later constructions do not hit the same error.
        alternateLanguages = if (selectedTranslation != null && selectedTranslation.isNotEmpty()) {
            try {
                val format = Json
                @Suppress("UNCHECKED_CAST")
                format.decodeFromString(kotlinx.serialization.serializer<AlternateLanguages>().nullable, selectedTranslation)
            } catch (e: Exception) {
                prefs.edit().remove("selected_translation").apply()
                null
            }
        } else {
            null
        }
    }
    
    /**
     * "nl" and null use the default header. Any other code is looked up in alternate_languages,
     * and the accept_headers entry at the same index is returned. For example, if "en" is at index
     * 1 of the first array, the header at index 1 of the second is used. The two arrays must
     * therefore list languages in the same order.
     */
    fun getAcceptHeader(languageCode: String?): String {
        if (languageCode == null || languageCode == "nl") {
            return "application/vnd.calbelia.utrecht+json;v=8.0"
        } else {
            val supportedLanguages = getSupportedLanguages()
            val index = supportedLanguages.indexOf(languageCode)
            if (index < 0) {
                AppLogger.logError("Could not find index of language code $languageCode in supported array!")
                return "application/vnd.calbelia.utrecht+json;v=8.0"
            } else {
                // Load local resources
                val acceptHeaders = context.resources.getStringArray(R.array.alternate_languages_accept_headers).toList()
                return acceptHeaders[index]
            }
        }
    }
    
    /** The accept header, under the names the view models and the component read it by. */
    fun getAcceptHeader(): String = acceptHeader
    /**
     * Both properties return the accept header string itself, not a language code.
     */
    val languageCode: String get() = acceptHeader
    val code: String get() = acceptHeader

    fun isMultilingual(): Boolean = hasMultipleLanguages()

    /** The accept header of the language a link names in its first path segment. */
    fun languageForPathSegment(segment: String): String = getAcceptHeader(segment)

    /**
     * True as soon as the alternate_languages array has one entry.
     */
    fun hasMultipleLanguages(): Boolean {
        return !getSupportedLanguages().isEmpty()
    }
    
    /**
     * The first call loads "selected_language" with an empty default and stores it in the shared
     * cache, so later calls skip the preferences. An empty value is returned as null.
     */
    fun getSelectedLanguage(): String? {
        val cached = currentLanguage
        if (cached != null) {
            return if (cached == "") null else cached
        }
        
        currentLanguage = context.getSharedPreferences("language_preferences", Context.MODE_PRIVATE)
            .getString("selected_language", "")
        return if (currentLanguage == "") null else currentLanguage
    }
    
    fun getFlagDrawable(languageCode: String): Drawable? {
        // getIdentifier returns 0 when no "ic_flag_<code>" drawable exists. getDrawable then
        // throws, and the catch turns that into null.
        val resourceId = context.resources.getIdentifier(
            "ic_flag_${languageCode}",
            "drawable",
            context.packageName
        )
        try {
            return ContextCompat.getDrawable(context, resourceId)
        } catch (e: Exception) {
            AppLogger.logWarning(e, "Could not find flag for language: $languageCode")
            return null
        }
    }
    
    fun getSupportedLanguages(): List<String> {
        // The array is read again on every call, so callers always get a fresh list.
        val cachedLanguages = context.resources.getStringArray(R.array.alternate_languages)
        return cachedLanguages.toList()
    }
    
    fun setLanguage(language: String?) {
        // A null language is stored as "". The header is computed from the original argument, so
        // null maps to the default header.
        currentLanguage = language ?: ""
        acceptHeader = getAcceptHeader(language)
        
        // Save the updated accept header and current language to shared preferences
        context.getSharedPreferences("language_preferences", Context.MODE_PRIVATE).edit()
            .putString("content_accept_header", acceptHeader).commit()
        // Both writes use commit, so they are on disk before the locale changes and the widget is
        // told to update.
        context.getSharedPreferences("language_preferences", Context.MODE_PRIVATE).edit()
            .putString("selected_language", currentLanguage).commit()
        // With no language, the app locale falls back to the "nl" tag.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language ?: "nl"))
        
        // Broadcast the widget update intent
        val widgetIntent = DayRangeCounter.buildUpdateIntent(context, true)
        context.sendBroadcast(widgetIntent)
    }
}

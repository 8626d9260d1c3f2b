/*
 * Holds the cookie-wall vendor lists and turns the consent SDK's accepted categories into app-wide
 * settings. On construction it restores vendors from shared preferences, registers the
 * social-media and recommendations categories with PreloadSettings, and applies the stored consent
 * without tracking an event. fetchVendors refreshes the vendors from the API, with the cache as
 * fallback. hasConsentForVendor maps a vendor id to a category check, and onConsentChanged pushes
 * the recommendations flag to the personalisation manager and the analytics tracker.
 */
package analytics

import android.app.Activity
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import app.api.ConsentApi
import app.content2.PersonalisationManager
import app.content2.UserPreferences

import app.preload.PreloadCategory
import app.preload.PreloadSettings
import app.npo.session.AuthService
import logging.AppLogger
import kotlinx.serialization.json.Json
import app.viewcompat.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.serializer
import nl.beltevia.news.models.CookieWallVendors

class CookieWallManager(
    private val context: Context,
    private val appScope: AppConfig,
    private val analytics: AnalyticsTracker,
    private val consentStore: PersonalisationManager,
    private val api: ConsentApi,
    private val settingsStore: UserPreferences,
    private val cookieWallRepository: AuthService,
) {
    /**
     * Read by hasConsentForVendor; while it is null, every vendor check returns false.
     */
    @JvmField var vendors: CookieWallVendors? = null

    init {
        vendors = loadVendorsFromCache()
        PreloadSettings.initialize(
            context,
            listOf(PreloadCategory.SOCIAL_MEDIA, PreloadCategory.RECOMMENDATIONS)
        )

        // The string is looked up by name at runtime. If it is missing, getIdentifier returns 0
        // and getString throws Resources.NotFoundException.
        val resId = context.resources.getIdentifier("gcw_broadcaster_name", "string", context.packageName)
        PreloadSettings.broadcasterName = context.resources.getString(resId)

        // Passing false applies the current consent at startup without ending the session or
        // tracking a settings event.
        onConsentChanged(false)
    }

    /**
     * Checks run in order, so an id that is listed as essential and in another list counts as
     * essential. Unknown ids and null lists give false.
     */
    fun hasConsentForVendor(vendorId: Int): Boolean {
        return when {
            vendors?.essential?.any { it.id == vendorId } == true -> true
            vendors?.socialMedia?.any { it.id == vendorId } == true ->
                PreloadCategory.SOCIAL_MEDIA in PreloadSettings.acceptedCategories
            else -> vendors?.recommendations?.any { it.id == vendorId } == true &&
                    PreloadCategory.RECOMMENDATIONS in PreloadSettings.acceptedCategories
        }
    }

    fun showChoiceScreen(scope: CoroutineScope, onConsentChanged: () -> Unit) {
        // The callback is launched before the choice screen starts, not after the user has chosen.
        scope.launch(appScope.dispatcher) {
            onConsentChanged()
        }

        // The consent SDK's choice screen, named so that this manager does not load its class.
        val intent = Intent().setClassName(context, "nl.calbelia.consent.activities.GcwChoiceListActivity")
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * Returns true when the API call succeeds. Otherwise it returns whether the cache produced
     * vendors. The final true is reached only if the cache step throws.
     */
    suspend fun fetchVendors(regionCode: String): Boolean {
        try {
            val startTime = System.currentTimeMillis()
            val response = api.fetchCookieWallVendors(regionCode).processResponse()

            val cachedVendors = Json.encodeToString(
                CookieWallVendors.serializer(),
                response.vendors!!
            )
            context.getSharedPreferences("cookie_wall_preferences", MODE_PRIVATE)
                .edit()
                .putString("vendors", cachedVendors)
                .apply()
            vendors = response.vendors

            AppLogger.debug("Successfully fetched and cached vendors in ${System.currentTimeMillis() - startTime}ms")
            return true
        } catch (e: Exception) {
            AppLogger.warn(e, "Unable to fetch vendors!")
        }

        try {
            // A missing or undecodable cache leaves null here and returns false.
            vendors = loadVendorsFromCache()
            return vendors != null
        } catch (e: Exception) {
            AppLogger.warn(e, "Unable to load vendors from file cache!")
        }

        return true
    }

    private fun loadVendorsFromCache(): CookieWallVendors? {
        val serializedVendors = context.getSharedPreferences("cookie_wall_preferences", MODE_PRIVATE)
            .getString("vendors", null)

        var cachedVendors: CookieWallVendors? = null
        // A missing or empty entry yields null. A decode error is logged, returns null and leaves
        // the field unchanged.
        if (serializedVendors != null && serializedVendors.isNotEmpty()) {
            try {
                // Assigns the field as a side effect as well as returning the value, so the init
                // block's assignment stores the same result.
                vendors = Json.decodeFromString(serializer<CookieWallVendors?>(), serializedVendors)
                cachedVendors = vendors
            } catch (e: Exception) {
                AppLogger.error(e, "Unable to deserialize vendors!")
            }
        }
        return cachedVendors
    }

    fun onConsentChanged(hasNew: Boolean) {
        if (hasNew) {
            val hadConsent = settingsStore.preferences.sharedPreferences.getBoolean("has_recommendations_consent", false)
            // The user either gave recommendations consent for the first time or revoked it.
            if (hadConsent != (PreloadCategory.RECOMMENDATIONS in PreloadSettings.acceptedCategories)) {
                // Runs on a new IO scope that no lifecycle owns, and only when recommendations
                // consent flipped.
                CoroutineScope(Dispatchers.IO).launch {
                    cookieWallRepository.endSession(false)
                }
            }
        }

        val hasConfiguredRecommendations = PreloadCategory.RECOMMENDATIONS in PreloadSettings.acceptedCategories
        settingsStore.preferences.putBoolean(
            "has_recommendations_consent",
            hasConfiguredRecommendations
        )
        consentStore.enabled = hasConfiguredRecommendations
        // Personalisation starts only when it is enabled; turning it off here only clears the
        // enabled flag.
        if (hasConfiguredRecommendations) {
            consentStore.startPersonalisation()
        }

        // Update the Firebase and Facebook consents.
        analytics.onConsentChanged(
            isFirebaseEnabled(),
            hasFacebookConsent(),
            hasConfiguredRecommendations
        )

        // Track the change in cookie settings.
        if (hasNew) {
            // With both categories accepted this gives ["social media-cookies", "other cookies"];
            // with neither it gives ["declined"].
            val preferences = mutableListOf<String>()
            if (PreloadCategory.SOCIAL_MEDIA in PreloadSettings.acceptedCategories) {
                preferences += "social media-cookies"
            }
            if (PreloadCategory.RECOMMENDATIONS in PreloadSettings.acceptedCategories) {
                preferences += "other cookies"
            }
            if (preferences.isEmpty()) {
                preferences += "declined"
            }

            val properties = analytics.newEventProperties()
            properties["privacy_cookies"] = preferences.toTypedArray()
            // Base properties and then page defaults are merged in, so a later putAll overwrites
            // earlier keys with the same name.
            properties.putAll(analytics.getBaseProperties())
            properties.putAll(AnalyticsTracker.getPageDefaults())
            analytics.track("settings.modify", properties)
        }
    }

    /**
     * Resolved like any other vendor, so the result depends on which vendor list holds this id.
     */
    private fun isFirebaseEnabled(): Boolean {
        return hasConsentForVendor(10041)
    }

    private fun hasFacebookConsent(): Boolean {
        return hasConsentForVendor(10007)
    }
}

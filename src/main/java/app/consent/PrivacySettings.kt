/*
 * Starts the consent manager from settings cached in shared preferences, then opens its screen.
 * open launches a coroutine on the main thread that first awaits start and then starts the
 * activity named by SCREEN, so the manager is set up before its screen shows; the screen opens
 * whatever start returns. start reads the cached settings and fetches the configuration on the IO
 * dispatcher. It then derives the vendor list address from the configuration address and returns
 * the result of PrivacyManagerCore.init.
 */
package app.consent

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.selmemex.mobilesdk.LRPrivacyManagerConfig
import com.selmemex.mobilesdk.model.configuration.Configuration
import core.PrivacyManagerCore
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import logging.AppLogger
import nl.beltevia.news.models.Settings

/**
 * The privacy settings: the consent manager, started with the configuration that the settings name
 * (settings.selmemex.configurationUrl; the SDK's default configuration where that cannot be had) and
 * the vendor list beside it, then its screen (ParentHomeScreen) opened.
 */
object PrivacySettings {
    const val SCREEN = "com.selmemex.mobilesdk.ui.activity.ParentHomeScreen"

    @JvmStatic
    fun open(activity: Activity) {
        CoroutineScope(Dispatchers.Main).launch {
            start(activity)
            activity.startActivity(Intent().setClassName(activity, SCREEN))
        }
    }

    /** Starts the consent manager once; false when it cannot start (no vendor list). */
    suspend fun start(context: Context): Boolean {
        if (PrivacyManagerCore.isReady) return true
        val selmemex = cachedSettings(context)?.selmemex
        // Any of these cases ends here with false, before any network call: no cached settings,
        // settings that fail to decode, or a missing configuration address.
        val configurationUrl = selmemex?.configurationUrl ?: return false
        val configuration = withContext(Dispatchers.IO) {
            try {
                Configuration(URL(configurationUrl).readBytes())
            } catch (e: Exception) {
                AppLogger.warn(e, "Consent configuration unavailable, using the default")
                Configuration(Configuration.defaultConfigurationJson.toByteArray())
            }
        }
        // The name is resolved against the configuration address, so it replaces that address's
        // last path segment: an address ending in /consent/config.json gives one ending in
        // /consent/vendor-list.json. The original address is used even when the default
        // configuration was taken above.
        val vendorListUrl = URL(URL(configurationUrl), "vendor-list.json").toString()
        return PrivacyManagerCore.init(context, LRPrivacyManagerConfig(selmemex.appAppId.orEmpty(), configuration), vendorListUrl)
    }

    /** The settings that the splash screen stored (analytics.SettingsRepository's preferences). */
    private fun cachedSettings(context: Context): Settings? =
        context.getSharedPreferences("config_preferences", Context.MODE_PRIVATE).getString("settings", null)
            ?.let { runCatching { Json.decodeFromString(Settings.serializer(), it) }.getOrNull() }
}

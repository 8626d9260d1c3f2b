/*
 * Loads the audio node list through three tiers: an in-memory list kept for the life of the
 * repository, a JSON copy in shared preferences that counts as fresh for one day, and the API
 * request, whose result is written back to both. A failed request is logged and the method returns
 * null, because it only reaches the request when neither earlier tier had a list.
 */
package analytics

import android.content.Context
import android.content.Context.MODE_PRIVATE
import app.api.AudioNodesApi
import logging.AppLogger
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import nl.beltevia.news.models.AudioNode
import java.util.concurrent.TimeUnit

class AudioNodeRepository(
    context: Context,
    private val api: AudioNodesApi,
    private val config: LanguageManager,
) {
    private val preferences = context.getSharedPreferences("media_preferences", MODE_PRIVATE)
    private var audioNodes: List<AudioNode>? = null

    suspend fun fetchAudioNodes(): List<AudioNode>? {
        // Once the list is set, it is returned without checking its age, so it never expires while
        // this instance lives.
        audioNodes?.let {
            return it
        }

        val serializedCachedNodes = preferences.getString("audio_nodes", null)
        val lastFetchedTs = preferences.getLong("audio_nodes_fetched_ts", 0)
        // The cached copy is used only when it is less than one day old. For example, it is used
        // 23 hours after the last fetch, but after 25 hours the API is called. A missing timestamp
        // defaults to 0, so that age is always too large. A decode error here is not caught and
        // reaches the caller.
        if (serializedCachedNodes != null && System.currentTimeMillis() - lastFetchedTs < TimeUnit.DAYS.toMillis(1)) {
            audioNodes = Json.decodeFromString(serializer<List<AudioNode>?>(), serializedCachedNodes)
            return audioNodes
        }

        try {
            val startTime = System.currentTimeMillis()

            // Fetch from API.
            audioNodes = api.getAudioNodes(config.acceptHeader).processResponse()

            // The list and its timestamp go in two separate edits, and the timestamp is set only
            // after the list.
            preferences.edit()
                .putString("audio_nodes", Json.encodeToString(serializer<List<AudioNode>?>(), audioNodes))
                .apply()
            preferences.edit().putLong("audio_nodes_fetched_ts", System.currentTimeMillis()).apply()

            AppLogger.debug("Successfully fetched and cached audio nodes in ${System.currentTimeMillis() - startTime}ms")
        } catch (e: Exception) {
            // A stale cached copy is not used as a fallback.
            AppLogger.warn(e, "Unable to fetch audio nodes!")
        }

        return audioNodes
    }
}

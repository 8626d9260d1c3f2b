/*
 * Fetches the audio node list with one GET call through the inherited ApiClient, sending only an
 * optional Accept header and an empty body, and returns the decoded list inside a ResponseWrapper.
 */
package app.api

import api.ApiClient
import api.HttpMethod
import api.RequestConfig
import api.ResponseWrapper
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.utils.EmptyContent
import nl.beltevia.news.models.AudioNode

class AudioNodesApi(
    baseUrl: String,
    authProvider: HttpClientEngine?,
    logLevel: Int
) : ApiClient(baseUrl, authProvider, logLevel) {
    suspend fun getAudioNodes(accept: String?): ResponseWrapper<List<AudioNode>> {
        // The endpoint takes no query parameters, so this map is passed on empty.
        val query = mutableMapOf<String, List<String>>()

        val headers = mutableMapOf<String, String>()
        accept?.let { headers["Accept"] = it.toString() }

        val config = RequestConfig(
            method = HttpMethod.GET,
            path = "/infotainment/audio-nodes",
            headers = headers,
            query = query
        )

        val response = sendRequest(config, EmptyContent)
        // The node groups arrive as a bare array, read through NotificationHolder and unwrapped.
        return mapResponse(
            wrapResponse<NotificationHolder>(response),
            { t -> t.data }
        )
    }
}

/*
 * Ktor-based client whose three GET calls differ only in path. All three share one private request
 * builder, which adds the optional Accept header and the getFromServer query flag.
 */
package app.api

import api.ApiClient
import api.HttpMethod
import api.RequestConfig
import api.ResponseWrapper
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.utils.EmptyContent
import nl.beltevia.news.models.InlineResponse200

/**
 * Client for the topic lists: all topics, the topics released to the app, and the subjects.
 */
class TopicApi(baseUrl: String, clientConfig: HttpClientEngine?, logLevel: Int) : ApiClient(baseUrl, clientConfig, logLevel) {

    suspend fun getTopics(accept: String?, getFromServer: Boolean): ResponseWrapper<InlineResponse200> =
        fetch("/topics", accept, getFromServer)

    suspend fun getReleaseTopics(accept: String?, getFromServer: Boolean): ResponseWrapper<InlineResponse200> =
        fetch("/topics/release", accept, getFromServer)

    suspend fun getSubjects(accept: String?, getFromServer: Boolean): ResponseWrapper<InlineResponse200> =
        fetch("/subjects", accept, getFromServer)

    /** getFromServer goes as a query parameter; the Accept header is sent only when non-null. */
    private suspend fun fetch(path: String, accept: String?, getFromServer: Boolean): ResponseWrapper<InlineResponse200> {
        val headers = mutableMapOf<String, String>()
        // With accept null, the map stays empty, so no Accept header is set here at all, rather
        // than a blank one.
        accept?.let { headers["Accept"] = it }
        // The flag goes as its string form. For example, getTopics(null, true) requests
        // /topics?getFromServer=true with no Accept header.
        val config = RequestConfig(
            method = HttpMethod.GET,
            path = path,
            headers = headers,
            query = mapOf("getFromServer" to listOf(getFromServer.toString()))
        )
        // EmptyContent sends no body, and wrapResponse decodes the reply into InlineResponse200
        // for all three paths.
        return wrapResponse<InlineResponse200>(sendRequest(config, EmptyContent))
    }
}

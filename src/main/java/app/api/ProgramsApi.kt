/*
 * Fetches programme episodes for one channel with a GET call through the inherited ApiClient, and
 * returns them as a list taken from the decoded EventHost.
 */
package app.api

import api.ApiClient
import api.HttpMethod
import api.RequestConfig
import api.ResponseWrapper
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.utils.EmptyContent
import nl.beltevia.news.models.EpgEpisode

class ProgramsApi(
    baseUrl: String,
    authProvider: HttpClientEngine?,
    logLevel: Int
) : ApiClient(baseUrl, authProvider, logLevel) {
    suspend fun getPrograms(accept: String?, channelId: String?, startDate: String?, endDate: String?): ResponseWrapper<List<EpgEpisode>> {
        val query = mutableMapOf<String, List<String>>()
        // Both dates are optional and independent; a null startDate with an endDate still sends
        // endDate alone, passed as given.
        startDate?.let { query["startDate"] = listOf(it) }
        endDate?.let { query["endDate"] = listOf(it) }

        val headers = mutableMapOf<String, String>()
        accept?.let { headers["Accept"] = it.toString() }

        // The channel is part of the path, not the query: channel "3" gives /programs/3.
        val config = RequestConfig(
            method = HttpMethod.GET,
            path = "/programs/{channelId}".replace("{channelId}", channelId.toString()),
            headers = headers,
            query = query
        )

        val response = sendRequest(config, EmptyContent)
        // The body is decoded as an EventHost and mapResponse replaces it with its data, which is
        // the returned episode list.
        return mapResponse(
            wrapResponse<EventHost>(response),
            { it.data }
        )
    }
}

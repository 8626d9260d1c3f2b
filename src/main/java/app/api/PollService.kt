/*
 * Wraps two poll endpoints on the inherited ApiClient: fetchPoll reads a poll's results with GET,
 * and votePoll posts a vote for one option with POST. Each builds a RequestConfig from a path
 * template, an empty query map and an optional Accept header. It then passes the result of request
 * to wrapResponse with the expected body type, PollResults or Unit. No state is kept between
 * calls.
 */
package app.api

import api.ApiClient
import api.HttpMethod
import api.RequestConfig
import api.ResponseWrapper
import io.ktor.client.engine.HttpClientEngine
import nl.beltevia.news.models.PollResults

class PollService(baseUrl: String, clientConfig: HttpClientEngine?, options: Int) : ApiClient(
    baseUrl,
    clientConfig,
    options
) {
    /**
     * Get a poll
     *
     * Get Poll result.
     *
     * @param id poll id
     * @param accept
     * @return PollResults
     */
    suspend fun fetchPoll(id: kotlin.String?, accept: kotlin.String?): ResponseWrapper<PollResults> {
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        if (accept != null)
            localVariableHeaders["Accept"] = accept.toString()
        // With id "42" the path becomes /poll/42; a null id yields /poll/null, since the template
        // prints null as text.
        val localVariableConfig = RequestConfig(
            method = HttpMethod.GET,
            path = "/poll/{id}".replace("{" + "id" + "}", "$id"),
            headers = localVariableHeaders,
            query = localVariableQuery
        )
        return wrapResponse<PollResults>(request(localVariableConfig, null))
    }

    /**
     * Vote on a poll option
     *
     * @param id poll id
     * @param option poll option
     * @param accept
     * @return Unit
     */
    suspend fun votePoll(
        id: kotlin.String?,
        option: kotlin.String?,
        accept: kotlin.String?,
    ): ResponseWrapper<kotlin.Unit> {
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        if (accept != null)
            localVariableHeaders["Accept"] = accept.toString()
        // Each placeholder is replaced in turn, so id "5" and option "yes" give /poll/5/vote/yes.
        val localVariableConfig = RequestConfig(
            method = HttpMethod.POST,
            path = "/poll/{id}/vote/{option}".replace("{" + "id" + "}", "$id")
                .replace("{" + "option" + "}", "$option"),
            headers = localVariableHeaders,
            query = localVariableQuery
        )
        return wrapResponse<kotlin.Unit>(request(localVariableConfig, null))
    }
}

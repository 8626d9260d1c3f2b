package app.api

import api.ApiClient
import api.HttpMethod
import api.RequestConfig
import api.ResponseWrapper
import app.href.CollectionUtils2
import auth.AuthProvider
import content.EmptyBody
import text.StringUtils
import web.mapResponse

class ProgramsApi(
    baseUrl: String,
    authProvider: AuthProvider?,
    logLevel: Int
) : ApiClient(baseUrl, authProvider, logLevel) {
    /**
     * channelId goes into the path, while the dates are query parameters. Each date is omitted
     * when null, so either bound can be sent without the other.
     */
    suspend fun getPrograms(accept: String?, channelId: String?, startDate: String?, endDate: String?): ResponseWrapper<List<Program>> {
        val query = mutableMapOf<String, String>()
        startDate?.let { query["startDate"] = CollectionUtils2.toQueryValue(it) }
        endDate?.let { query["endDate"] = CollectionUtils2.toQueryValue(it) }

        val headers = mutableMapOf<String, String>()
        accept?.let { headers["Accept"] = it.toString() }

        val config = RequestConfig(
            method = HttpMethod.GET,
            path = StringUtils.replace("/programs/{channelId}", "{channelId}", channelId.toString(), false),
            headers = headers,
            query = query
        )

        val response = sendRequest(config, EmptyBody)
        // The response is read as an EventHost, and only its data list is handed back.
        return mapResponse(
            wrapResponse<EventHost>(response),
            { it.getData() }
        )
    }
}

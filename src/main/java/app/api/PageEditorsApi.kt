/*
 * Looks up editor pages with two GET calls through the inherited ApiClient: one by id written into
 * the path, one as a list optionally narrowed by a department query parameter. Both send an empty
 * body with an optional Accept header and decode the reply as a Page.
 */
package app.api

import api.ApiClient
import api.HttpMethod
import api.RequestConfig
import api.ResponseWrapper
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.utils.EmptyContent
import nl.beltevia.news.models.Page

class PageEditorsApi(
    baseUrl: String,
    authProvider: HttpClientEngine?,
    logLevel: Int
) : ApiClient(baseUrl, authProvider, logLevel) {
    suspend fun getEditor(id: String?, accept: String?): ResponseWrapper<Page> {
        val query = mutableMapOf<String, List<String>>()

        val headers = mutableMapOf<String, String>()
        accept?.let { headers["Accept"] = it.toString() }

        // The id is substituted into the path, so "7" gives /page/editors/7.
        val config = RequestConfig(
            method = HttpMethod.GET,
            path = "/page/editors/{id}".replace("{id}", id.toString()),
            headers = headers,
            query = query
        )

        val response = sendRequest(config, EmptyContent)
        return wrapResponse<Page>(response)
    }

    suspend fun getEditors(accept: String?, departmentId: String?): ResponseWrapper<Page> {
        val query = mutableMapOf<String, List<String>>()
        // departmentId is sent as given, without conversion; a null value leaves the filter out
        // entirely.
        departmentId?.let { query["departmentId"] = listOf(it) }

        val headers = mutableMapOf<String, String>()
        accept?.let { headers["Accept"] = it.toString() }

        val config = RequestConfig(
            method = HttpMethod.GET,
            path = "/page/editors",
            headers = headers,
            query = query
        )

        val response = sendRequest(config, EmptyContent)
        return wrapResponse<Page>(response)
    }
}

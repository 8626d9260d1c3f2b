/*
 * Runs a page search with one GET call through the inherited ApiClient and decodes the result as a
 * Page.
 */
package app.api

import api.ApiClient
import api.HttpMethod
import api.RequestConfig
import api.ResponseWrapper
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.utils.EmptyContent
import nl.beltevia.news.models.Page

class PageSearchApi(
    baseUrl: String,
    authProvider: HttpClientEngine?,
    logLevel: Int
) : ApiClient(baseUrl, authProvider, logLevel) {
    suspend fun searchPages(accept: String?, search: String?, categories: String?): ResponseWrapper<Page> {
        val query = mutableMapOf<String, List<String>>()
        // Each filter is sent only when non-null, so search "tax" with null categories gives just
        // search=tax.
        search?.let { query["search"] = listOf(it) }
        categories?.let { query["categories"] = listOf(it) }

        val headers = mutableMapOf<String, String>()
        accept?.let { headers["Accept"] = it.toString() }

        val config = RequestConfig(
            method = HttpMethod.GET,
            path = "/page/searchresults",
            headers = headers,
            query = query
        )

        val response = sendRequest(config, EmptyContent)
        return wrapResponse<Page>(response)
    }
}

package app.api

import api.ApiClient
import api.HttpMethod
import api.RequestConfig
import api.ResponseWrapper
import app.href.CollectionUtils2
import auth.AuthProvider
import content.EmptyBody
import nl.beltevia.news.models.Page

class PageSearchApi(
    baseUrl: String,
    authProvider: AuthProvider?,
    logLevel: Int
) : ApiClient(baseUrl, authProvider, logLevel) {
    suspend fun searchPages(accept: String?, search: String?, categories: String?): ResponseWrapper<Page> {
        val query = mutableMapOf<String, String>()
        // search and categories are independent parameters. Each is added only when non-null, and
        // both are passed through toQueryValue.
        search?.let { query["search"] = CollectionUtils2.toQueryValue(it) }
        categories?.let { query["categories"] = CollectionUtils2.toQueryValue(it) }

        val headers = mutableMapOf<String, String>()
        accept?.let { headers["Accept"] = it.toString() }

        val config = RequestConfig(
            method = HttpMethod.GET,
            path = "/page/searchresults",
            headers = headers,
            query = query
        )

        val response = sendRequest(config, EmptyBody)
        // Results are read into a Page, the same model the editor endpoints return.
        return wrapResponse<Page>(response)
    }
}

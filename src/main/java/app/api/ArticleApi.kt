/*
 * Calls two GET endpoints through the inherited ApiClient. Each method puts its optional arguments
 * into a query map and an Accept header map, builds a RequestConfig with a fixed or filled-in
 * path, sends it with EmptyContent and decodes the reply with wrapResponse. The list call decodes
 * an ArticleListResponse and keeps only its articles through mapResponse, while the pagination
 * call returns the decoded LinkPagination as it is.
 */
package app.api

import api.ApiClient
import api.HttpMethod
import api.RequestConfig
import api.ResponseWrapper
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.utils.EmptyContent
import nl.beltevia.news.models.ArticleMetadata
import nl.beltevia.news.models.LinkPagination

class ArticleApi(
    baseUrl: String,
    authProvider: HttpClientEngine?,
    logLevel: Int
) : ApiClient(baseUrl, authProvider, logLevel) {
    /**
     * The bare article list of the response is handed on as it is.
     */
    suspend fun getArticleList(accept: String?, limit: Int?): ResponseWrapper<List<ArticleMetadata>> {
        val query = mutableMapOf<String, List<String>>()
        // A null limit leaves the parameter out; a limit of 20 is sent as the single value "20".
        limit?.let { query["limit"] = listOf(it.toString()) }

        val headers = mutableMapOf<String, String>()
        accept?.let { headers["Accept"] = it.toString() }

        val config = RequestConfig(
            method = HttpMethod.GET,
            path = "/article/list",
            headers = headers,
            query = query
        )

        val response = sendRequest(config, EmptyContent)
        return mapResponse(
            wrapResponse<ArticleListResponse>(response),
            { t -> t.articles as List<ArticleMetadata> }
        )
    }

    suspend fun getPagination(id: String?, accept: String?, page: Int?): ResponseWrapper<LinkPagination> {
        val query = mutableMapOf<String, List<String>>()
        page?.let { query["page"] = listOf(it.toString()) }

        val headers = mutableMapOf<String, String>()
        accept?.let { headers["Accept"] = it.toString() }

        // The id goes into the path through toString, so a null id puts the text null there,
        // giving /pagination/null.
        val config = RequestConfig(
            method = HttpMethod.GET,
            path = "/pagination/{id}".replace("{id}", id.toString()),
            headers = headers,
            query = query
        )

        val response = sendRequest(config, EmptyContent)
        return wrapResponse<LinkPagination>(response)
    }
}

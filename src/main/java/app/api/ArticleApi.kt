package app.api

import api.ApiClient
import api.HttpMethod
import api.RequestConfig
import api.ResponseWrapper
import app.href.CollectionUtils2
import auth.AuthProvider
import content.EmptyBody
import nl.beltevia.news.models.LinkPagination
import text.StringUtils
import web.mapResponse

class ArticleApi(
    baseUrl: String,
    authProvider: AuthProvider?,
    logLevel: Int
) : ApiClient(baseUrl, authProvider, logLevel) {
    /**
     * The list is read from articles, then from stories, then defaults to empty, so the mapped
     * value is never null.
     */
    suspend fun getArticleList(accept: String?, limit: Int?): ResponseWrapper<List<Article>> {
        val query = mutableMapOf<String, String>()
        // A null limit leaves the limit parameter out entirely instead of sending an empty value.
        limit?.let { query["limit"] = CollectionUtils2.toQueryValue(it.toString()) }

        val headers = mutableMapOf<String, String>()
        accept?.let { headers["Accept"] = it.toString() }

        val config = RequestConfig(
            method = HttpMethod.GET,
            path = "/article/list",
            headers = headers,
            query = query
        )

        val response = sendRequest(config, EmptyBody)
        return mapResponse(
            wrapResponse<ArticleListResponse>(response),
            { t -> t.getArticles() ?: t.getStories() ?: listOf<Article>() }
        )
    }

    suspend fun getPagination(id: String?, accept: String?, page: Int?): ResponseWrapper<LinkPagination> {
        val query = mutableMapOf<String, String>()
        page?.let { query["page"] = CollectionUtils2.toQueryValue(it.toString()) }

        val headers = mutableMapOf<String, String>()
        accept?.let { headers["Accept"] = it.toString() }

        // toString() on a null id gives the text "null", so the request path becomes
        // /pagination/null.
        val config = RequestConfig(
            method = HttpMethod.GET,
            path = StringUtils.replace("/pagination/{id}", "{id}", id.toString(), false),
            headers = headers,
            query = query
        )

        val response = sendRequest(config, EmptyBody)
        return wrapResponse<LinkPagination>(response)
    }
}

package app.api

import api.ApiClient
import api.HttpMethod
import api.RequestConfig
import api.ResponseWrapper
import app.href.CollectionUtils2
import auth.AuthProvider
import content.EmptyBody
import nl.beltevia.news.models.Page
import text.StringUtils

class PageEditorsApi(
    baseUrl: String,
    authProvider: AuthProvider?,
    logLevel: Int
) : ApiClient(baseUrl, authProvider, logLevel) {
    /**
     * Only the path varies here, and the query map stays empty. A null id is written into the path
     * as the text "null".
     */
    suspend fun getEditor(id: String?, accept: String?): ResponseWrapper<Page> {
        val query = mutableMapOf<String, String>()

        val headers = mutableMapOf<String, String>()
        // A null accept sends no Accept header at all.
        accept?.let { headers["Accept"] = it.toString() }

        val config = RequestConfig(
            method = HttpMethod.GET,
            path = StringUtils.replace("/page/editors/{id}", "{id}", id.toString(), false),
            headers = headers,
            query = query
        )

        val response = sendRequest(config, EmptyBody)
        return wrapResponse<Page>(response)
    }

    suspend fun getEditors(accept: String?, departmentId: String?): ResponseWrapper<Page> {
        val query = mutableMapOf<String, String>()
        // A null departmentId leaves the parameter out, so an empty string and null send different
        // requests.
        departmentId?.let { query["departmentId"] = CollectionUtils2.toQueryValue(it) }

        val headers = mutableMapOf<String, String>()
        accept?.let { headers["Accept"] = it.toString() }

        val config = RequestConfig(
            method = HttpMethod.GET,
            path = "/page/editors",
            headers = headers,
            query = query
        )

        val response = sendRequest(config, EmptyBody)
        return wrapResponse<Page>(response)
    }
}

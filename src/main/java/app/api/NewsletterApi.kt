@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import api.ApiClient
import api.HttpMethod
import api.RequestConfig
import api.ResponseWrapper
import http.BodyReader
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import nl.beltevia.news.models.NewsletterListResponse
import nl.beltevia.news.models.NewsletterSubscribeRequest

class NewsletterApi(baseUrl: String, clientConfig: j8.d_2?, logLevel: Int) : ApiClient(baseUrl, clientConfig, logLevel) {

    /**
     * Lists the newsletters. Accept is optional, as in the other clients.
     */
    suspend fun fetchNewsletters(accept: String?): ResponseWrapper<NewsletterListResponse> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        accept?.let { localVariableHeaders["Accept"] = accept.toString() }

        val localVariableConfig = RequestConfig(
            method = HttpMethod.GET,
            path = "/newsletters",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        val response = sendRequest(localVariableConfig, y8.c_2)

        val kType = typeOf<NewsletterListResponse>()
        val typeInfo = M8.a(NewsletterListResponse::class, kType.javaType, kType)
        return ResponseWrapper(response, BodyReader(typeInfo, 3))
    }

    /**
     * Each of the three optional headers is added only when its argument is non-null. The request
     * object is sent as the body.
     */
    suspend fun subscribeNewsletter(accept: String?, authorization: String?, newsletterSubscribeRequest: NewsletterSubscribeRequest, xSubscriberId: String?): ResponseWrapper<Unit> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        xSubscriberId?.let { localVariableHeaders["X-Subscriber-Id"] = xSubscriberId.toString() }
        // HTTP header names are case-insensitive, so lowercase accept means the same as Accept in
        // the other calls.
        accept?.let { localVariableHeaders["accept"] = accept.toString() }
        authorization?.let { localVariableHeaders["authorization"] = authorization.toString() }

        val localVariableConfig = RequestConfig(
            method = HttpMethod.POST,
            path = "/newsletters/subscribe",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // Unlike the GET calls, this goes through execute so that newsletterSubscribeRequest is
        // sent as the body.
        val response = execute(localVariableConfig, newsletterSubscribeRequest)

        // No response content is expected, so the reader is typed as Unit.
        val kType = typeOf<Unit>()
        val typeInfo = M8.a(Unit::class, kType.javaType, kType)
        return ResponseWrapper(response, BodyReader(typeInfo, 3))
    }
}

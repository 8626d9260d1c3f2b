/*
 * Covers two newsletter endpoints: a GET that lists newsletters and a POST that subscribes using a
 * NewsletterSubscribeRequest body. Both turn optional arguments into headers inside a
 * RequestConfig. Both return the response paired with a TypedBodyProcessor for the expected type,
 * which is Unit for the subscription. The opt-in covers the experimental KType.javaType call.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import api.ApiClient
import api.HttpMethod
import api.RequestConfig
import api.ResponseWrapper
import app.http.TypedBodyProcessor
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.utils.EmptyContent
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import nl.beltevia.news.models.NewsletterListResponse
import nl.beltevia.news.models.NewsletterSubscribeRequest

class NewsletterApi(baseUrl: String, clientConfig: HttpClientEngine?, logLevel: Int) : ApiClient(baseUrl, clientConfig, logLevel) {

    suspend fun fetchNewsletters(accept: String?): ResponseWrapper<NewsletterListResponse> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // The list request carries at most the Accept header, and none when accept is null.
        accept?.let { localVariableHeaders["Accept"] = accept.toString() }

        val localVariableConfig = RequestConfig(
            method = HttpMethod.GET,
            path = "/newsletters",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        val response = sendRequest(localVariableConfig, EmptyContent)

        val kType = typeOf<NewsletterListResponse>()
        val typeInfo = TypeInfo(NewsletterListResponse::class, kType.javaType, kType)
        return ResponseWrapper(response, TypedBodyProcessor(typeInfo))
    }

    suspend fun subscribeNewsletter(accept: String?, authorization: String?, newsletterSubscribeRequest: NewsletterSubscribeRequest, xSubscriberId: String?): ResponseWrapper<Unit> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Each header is added only when its argument is non-null, so the subscriber id, accept
        // and authorization can each be left out independently.
        xSubscriberId?.let { localVariableHeaders["X-Subscriber-Id"] = xSubscriberId.toString() }
        accept?.let { localVariableHeaders["accept"] = accept.toString() }
        authorization?.let { localVariableHeaders["authorization"] = authorization.toString() }

        val localVariableConfig = RequestConfig(
            method = HttpMethod.POST,
            path = "/newsletters/subscribe",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        // The subscribe request object is passed as the body to request, in place of the
        // EmptyContent that the GET calls send through sendRequest.
        val response = request(localVariableConfig, newsletterSubscribeRequest)

        // The result is typed as Unit, so no model is produced from this call.
        val kType = typeOf<Unit>()
        val typeInfo = TypeInfo(Unit::class, kType.javaType, kType)
        return ResponseWrapper(response, TypedBodyProcessor(typeInfo))
    }
}

/*
 * Fetches the cookie-wall vendor list and the terms and conditions, each with a plain GET request.
 * Both methods build an empty query map and an optional Accept header into a RequestConfig. They
 * pass it to the inherited sendRequest with no body. The raw response is then paired with a
 * TypedBodyProcessor built from the model's reified type. The file-level opt-in is needed because
 * KType.javaType is experimental.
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
import nl.beltevia.news.models.CookieWallResponse
import nl.beltevia.news.models.TermsAndConditions

class ConsentApi(baseUrl: String, clientConfig: HttpClientEngine?, logLevel: Int) : ApiClient(baseUrl, clientConfig, logLevel) {

    suspend fun fetchCookieWallVendors(accept: String?): ResponseWrapper<CookieWallResponse> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Accept is sent only when the caller passes one; a null leaves the header map empty.
        accept?.let { localVariableHeaders["Accept"] = accept.toString() }

        val localVariableConfig = RequestConfig(
            method = HttpMethod.GET,
            path = "/cookie-wall/vendors",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        val response = sendRequest(localVariableConfig, EmptyContent)

        val kType = typeOf<CookieWallResponse>()
        // The TypeInfo bundles the class, the Java type and the KType, so the processor is given
        // CookieWallResponse as its target type.
        val typeInfo = TypeInfo(CookieWallResponse::class, kType.javaType, kType)
        return ResponseWrapper(response, TypedBodyProcessor(typeInfo))
    }

    suspend fun fetchTermsAndConditions(accept: String?): ResponseWrapper<TermsAndConditions> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // This works the same way as the vendor call: a null accept means the request carries no
        // headers.
        accept?.let { localVariableHeaders["Accept"] = accept.toString() }

        val localVariableConfig = RequestConfig(
            method = HttpMethod.GET,
            path = "/terms-and-conditions",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        val response = sendRequest(localVariableConfig, EmptyContent)

        val kType = typeOf<TermsAndConditions>()
        val typeInfo = TypeInfo(TermsAndConditions::class, kType.javaType, kType)
        return ResponseWrapper(response, TypedBodyProcessor(typeInfo))
    }
}

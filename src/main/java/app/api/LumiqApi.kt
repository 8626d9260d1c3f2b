/*
 * Requests data from the /v1/data endpoint for a given client id, with a mostly fixed query string
 * and no headers. The response is wrapped with a body processor typed to LumiqResponse. The opt-in
 * covers the experimental KType.javaType call used to build its TypeInfo.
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
import nl.beltevia.news.models.lumiq.LumiqResponse

class LumiqApi(baseUrl: String, clientConfig: HttpClientEngine?, logLevel: Int) : ApiClient(baseUrl, clientConfig, logLevel) {

    suspend fun fetchLumiqResponse(clientId: String, url: String?): ResponseWrapper<LumiqResponse> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        // device, page and format are always app, 1 and json; only client-id and the optional url
        // vary between calls.
        localVariableQuery["client-id"] = listOf(clientId)
        localVariableQuery["device"] = listOf("app")
        localVariableQuery["page"] = listOf("1")
        // A null url leaves the parameter out entirely rather than sending it empty.
        url?.let { localVariableQuery["url"] = listOf(url) }
        localVariableQuery["format"] = listOf("json")
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig(
            method = HttpMethod.GET,
            path = "/v1/data",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        val response = sendRequest(localVariableConfig, EmptyContent)

        val kType = typeOf<LumiqResponse>()
        val typeInfo = TypeInfo(LumiqResponse::class, kType.javaType, kType)
        return ResponseWrapper(response, TypedBodyProcessor(typeInfo))
    }
}

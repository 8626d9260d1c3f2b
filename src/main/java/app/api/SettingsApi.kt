/*
 * Fetches the settings document with a single GET to /settings, optionally sending an Accept
 * header. It returns the response paired with a TypedBodyProcessor for Settings. The opt-in is
 * needed for the experimental KType.javaType call that builds the TypeInfo.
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
import nl.beltevia.news.models.Settings

class SettingsApi(baseUrl: String, clientConfig: HttpClientEngine?, logLevel: Int) : ApiClient(baseUrl, clientConfig, logLevel) {

    suspend fun fetchSettings(accept: String?): ResponseWrapper<Settings> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // A null accept means the request carries no headers at all.
        accept?.let { localVariableHeaders["Accept"] = accept.toString() }

        val localVariableConfig = RequestConfig(
            method = HttpMethod.GET,
            path = "/settings",
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        val response = sendRequest(localVariableConfig, EmptyContent)

        val kType = typeOf<Settings>()
        // The TypeInfo ties the class, the Java type and the KType together, so the processor
        // targets Settings.
        val typeInfo = TypeInfo(Settings::class, kType.javaType, kType)
        return ResponseWrapper(response, TypedBodyProcessor(typeInfo))
    }
}

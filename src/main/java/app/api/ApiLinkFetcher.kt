package app.api

import api.ApiClient
import api.ResponseWrapper
import app.accessibility.LogLevel
import app.http.TypedBodyProcessor
import app.http.applyRequestOptions
import app.di.Logger2
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.prepareRequest
import io.ktor.http.URLBuilder
import io.ktor.http.encodeURLPathPart
import io.ktor.util.reflect.typeInfo

/**
 * Converts web links into API links.
 */
class ApiLinkFetcher(
    url: String,
    httpClientInit: HttpClientEngine?,
    flags: Int,
) : ApiClient(url, httpClientInit, flags) {
    /**
     * Fetches the API equivalent of [url]. Returns null when the request
     * fails. If [withRequestOptions] is true, extra options are applied to
     * the request.
     */
    suspend fun fetchApiLink(
        url: String,
        withRequestOptions: Boolean,
    ): ApiHrefResponse? {
        // Only the path is rewritten below, so the scheme, host and query of the web link carry
        // over to the API link.
        val urlBuilder = URLBuilder(url)
        // Drop empty segments so that the path has no consecutive slashes.
        val segments = urlBuilder.pathSegments.filter { it.isNotEmpty() }
        // A link with no path, such as the bare host, returns the no-arg ApiHrefResponse (the home page) without sending a
        // request, not null.
        if (segments.isEmpty()) {
            return ApiHrefResponse()
        }

        // For example, "/news//123" becomes "/api/news/123".
        val apiSegments = listOf("api") + segments
        // pathSegments holds decoded values, so each one is encoded again before it is set as an
        // encoded segment.
        urlBuilder.encodedPathSegments = apiSegments.map { it.encodeURLPathPart() }

        // body() is called inside the try, so a failed decode is also logged and gives null.
        return try {
            val response =
                httpClient
                    .prepareRequest(urlBuilder.build()) {
                        if (withRequestOptions) {
                            applyRequestOptions()
                        }
                    }.execute()
            ResponseWrapper<ApiHrefResponse>(
                response = response,
                processor = TypedBodyProcessor(typeInfo<ApiHrefResponse>()),
            ).processResponse()
        } catch (e: Exception) {
            Logger2.log(
                LogLevel.Info,
                ApiLinkFetcher::class.simpleName,
                "Unable to fetch API link for web link!\n${e.stackTraceToString()}",
            )
            null
        }
    }
}

/*
 * Turns a RequestConfig and an optional body into a ktor request. request picks the content, and
 * sendRequest passes the config through the interceptors in plugins, builds the URL, method,
 * headers and body, and sends it on httpClient. The client is built on first use from the
 * clientConfig engine or OkHttp, with JSON content negotiation, logging at logLevel and, when
 * authProvider is set and enabled is true at that moment, bearer auth. The response helpers wrap
 * an HttpResponse in a ResponseWrapper whose body is read as a type only when processed.
 */
package api

import app.http.TypedBodyProcessor
import app.logging.CrashlyticsLogger
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.utils.EmptyContent
import io.ktor.content.TextContent
import io.ktor.http.ContentType
import io.ktor.http.encodeURLPathPart
import io.ktor.http.encodedPath
import io.ktor.http.content.OutgoingContent
import io.ktor.http.takeFrom
import io.ktor.serialization.kotlinx.json.json
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.serializer

/**
 * Base HTTP client: builds requests from RequestConfig, runs interceptors, and executes on a
 * lazily built ktor client.
 */
abstract class ApiClient(
    @JvmField val baseUrl: String,
    @JvmField val clientConfig: HttpClientEngine?,
    @JvmField val logLevel: Int,
) {
    // Defaults and explicit nulls are written, so every field shows up in encoded output; unknown
    // incoming keys are skipped.
    @JvmField val json: Json = Json {
        encodeDefaults = true
        explicitNulls = true
        ignoreUnknownKeys = true
        allowStructuredMapKeys = false
    }
    /**
     * authProvider and enabled are read only when httpClient is first built, so they must be set
     * before the first request; later changes have no effect on that client.
     */
    @JvmField var authProvider: AuthProvider? = null
    @JvmField var enabled: Boolean = true
    /**
     * Interceptors are applied in the order they were added.
     */
    @JvmField val plugins: ArrayList<RequestConfigInterceptor> = ArrayList()

    // Lazy, so no client exists until the first request.
    val httpClient: HttpClient by lazy {
        // A supplied engine is used as it is given; without one the client falls back to the
        // OkHttp engine, and both get the same configure() setup.
        clientConfig?.let { HttpClient(it) { configure() } } ?: HttpClient(OkHttp) { configure() }
    }

    private fun HttpClientConfig<*>.configure() {
        install(ContentNegotiation) { json(json) }
        // The log level is LogLevel's ordinal plus one (1 = ALL ... 5 = NONE).
        // Log lines go to a new CrashlyticsLogger, the client's message sink, on every install.
        install(Logging) {
            logger = object : Logger {
                override fun log(message: String) = CrashlyticsLogger().write(message)
            }
            // A logLevel outside 1 to 5 indexes past the entries and throws when the client is
            // first built; for example, 0 asks for entries[-1].
            level = LogLevel.entries[logLevel - 1]
        }
        // The auth plugin is installed only when the client is enabled.
        val auth = authProvider
        if (enabled && auth != null) {
            install(Auth) {
                bearer {
                    // The provider's callbacks are suspend functions held as Function1/Function2.
                    loadTokens { (auth.initialTokens as suspend () -> Any?)() as? BearerTokens }
                    refreshTokens {
                        // A refresh that gives no tokens is reported to the failure callback.
                        val tokens = (auth.onRefreshTokens as suspend (Any?) -> Any?)(oldTokens) as? BearerTokens
                        if (tokens == null) (auth.onRefreshTokensFailed as suspend (Any?) -> Any?)(oldTokens)
                        // The refreshed tokens, or null after the failure callback has run, are
                        // what the plugin continues with.
                        tokens
                    }
                }
            }
        }
    }

    /**
     * A null body sends empty content; an OutgoingContent goes as it is; any other body is
     * serialized as JSON (or the type of a Content-Type header).
     */
    suspend fun request(requestConfig: RequestConfig, body: Any? = null): HttpResponse {
        // The header key must match "Content-Type" exactly, and a value that ContentType.parse
        // rejects falls back to application/json. The header only labels the text: the body is
        // always encoded as JSON.
        val contentType = requestConfig.headers["Content-Type"]?.let {
            runCatching { ContentType.parse(it) }.getOrNull()
        } ?: ContentType.Application.Json
        val content = when (body) {
            null -> EmptyContent
            is OutgoingContent -> body
            is Collection<*>, is Map<*, *> -> TextContent(json.encodeToString(JsonElement.serializer(), toJsonElement(body)), contentType)
            else -> TextContent(json.encodeToString(json.serializersModule.serializer(body.javaClass), body), contentType)
        }
        return sendRequest(requestConfig, content)
    }

    // Lists and maps carry no type arguments at runtime, so each element is encoded by its own class.
    private fun toJsonElement(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is Collection<*> -> JsonArray(value.map { toJsonElement(it) })
        is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to toJsonElement(v) })
        else -> json.encodeToJsonElement(json.serializersModule.serializer(value.javaClass), value)
    }

    suspend fun sendRequest(requestConfig: RequestConfig, content: OutgoingContent?): HttpResponse {
        // Interceptors run in list order, each getting the previous one's result; they may add
        // headers, so they get a mutable copy.
        var config = requestConfig.copy(headers = requestConfig.headers.toMutableMap())
        for (plugin in plugins) {
            config = plugin.intercept(config)
        }
        val builder = HttpRequestBuilder()
        // The base URL, then the request path without its leading slashes, each segment encoded.
        builder.url.takeFrom(baseUrl)
        // Example: a base path of "/api/" and a path of "/v1/a b" give basePath "/api", segments
        // "v1/a%20b" and the final path "/api/v1/a%20b". An empty path leaves "/api/". The path is
        // split on slashes first, so its slashes are kept while other characters are encoded.
        val basePath = builder.url.encodedPath.trimEnd('/')
        val segments = config.path.trimStart('/').split('/').joinToString("/") { it.encodeURLPathPart() }
        builder.url.encodedPath = "$basePath/$segments"
        // A key may carry several values; each one becomes a separate parameter.
        for ((key, values) in config.query) {
            // Example: "id" mapped to ["1", "2"] adds id=1 and id=2, while a key with an empty
            // list adds nothing.
            values.forEach { builder.url.parameters.append(key, it) }
        }
        builder.method = when (config.method) {
            HttpMethod.GET -> io.ktor.http.HttpMethod.Get
            HttpMethod.DELETE -> io.ktor.http.HttpMethod.Delete
            HttpMethod.HEAD -> io.ktor.http.HttpMethod.Head
            HttpMethod.OPTIONS -> io.ktor.http.HttpMethod.Options
            HttpMethod.PATCH -> io.ktor.http.HttpMethod.Patch
            HttpMethod.POST -> io.ktor.http.HttpMethod.Post
            HttpMethod.PUT -> io.ktor.http.HttpMethod.Put
        }
        // Content-Type is never copied as a header; it only selects how the body is serialized.
        // A header whose name is blank is not copied either: HTTP has no such header.
        config.headers.filterKeys { it !in skippedHeaders && it.isNotBlank() }.forEach { (key, value) -> builder.header(key, value) }
        // Only PUT, POST and PATCH carry a body; for other methods content is ignored.
        if (config.method in listOf(HttpMethod.PUT, HttpMethod.POST, HttpMethod.PATCH)) {
            // A null content is sent as EmptyContent for these methods.
            builder.setBody(content ?: EmptyContent)
        }
        // The first call here builds httpClient.
        return httpClient.request(builder)
    }

    /** Wraps the response with a processor that reads its body as T when asked. */
    inline fun <reified T> wrapResponse(response: HttpResponse): ResponseWrapper<T> =
        ResponseWrapper(response, TypedBodyProcessor(typeInfo<T>()))

    /** The same response, its body read through the wrapper's processor and then transformed. */
    fun <T, R> mapResponse(wrapper: ResponseWrapper<T>, transform: (T) -> R): ResponseWrapper<R> =
        ResponseWrapper(wrapper.response) { transform(wrapper.processResponse()) }

    /** The same response, its body changed in place by block once read. */
    fun <T> ResponseWrapper<T>.applyToBody(block: (T) -> Unit): ResponseWrapper<T> =
        ResponseWrapper(response) { processResponse().also(block) }

    companion object {
        /**
         * Header names are compared exactly, so only this spelling of Content-Type is left out.
         */
        @JvmField val skippedHeaders: List<String> = listOf("Content-Type")
    }
}

package api

/**
 * Describes a request by method, path, headers and query.
 */
data class RequestConfig(
    @JvmField val method: HttpMethod,
    @JvmField val path: String,
    @JvmField val headers: Map<String, String> = mapOf(),
    @JvmField val query: Map<String, List<String>> = mapOf(),
)

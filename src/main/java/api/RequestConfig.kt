package api

/**
 * Describes a request by method, path, headers and query.
 */
data class RequestConfig(
    val method: HttpMethod,
    val path: String,
    val headers: Map<String, String> = mapOf(),
    val query: Map<String, List<String>> = mapOf(),
)

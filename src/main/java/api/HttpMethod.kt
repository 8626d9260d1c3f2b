/*
 * Lists the seven request methods a RequestConfig can carry.
 */
package api

/**
 * The request methods of RequestConfig. ApiClient maps them to ktor's methods; the order is the one
 * its Java form switched on.
 */
enum class HttpMethod {
    GET, DELETE, HEAD, OPTIONS, PATCH, POST, PUT
}

/*
 * Sets the Accept header of the request being built to application/json; nothing else on the
 * request is changed.
 */
package app.http

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders

/**
 * The options of an API link request (ApiLinkFetcher): ask for the JSON form of the link.
 */
fun HttpRequestBuilder.applyRequestOptions() {
    header(HttpHeaders.Accept, ContentType.Application.Json.toString())
}

/*
 * Turns the response body into the type described by the stored TypeInfo; when no installed
 * converter can produce that type, body() throws.
 */
package app.http

import api.ResponseProcessor
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo

/**
 * Reads the response body as the given type, through the client's content negotiation.
 */
class TypedBodyProcessor<T>(private val type: TypeInfo) : ResponseProcessor<T> {
    override suspend fun process(response: HttpResponse): T = response.body(type)
}

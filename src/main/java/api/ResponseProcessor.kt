/*
 * Defines a suspending conversion from a ktor HTTP response to a typed value.
 */
package api

import io.ktor.client.statement.HttpResponse

fun interface ResponseProcessor<T> {
    /**
     * Turns a raw response into a result.
     */
    suspend fun process(response: HttpResponse): T
}

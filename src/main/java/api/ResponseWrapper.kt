/*
 * Holds a ktor response together with its status code, success flag and header map. It converts
 * the body through an optional processor, giving Unit cast to T when there is none.
 */
package api

import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

class ResponseWrapper<T>(
    @JvmField val response: HttpResponse,
    @JvmField val processor: ResponseProcessor<T>?,
) {
    // Status code and success flag are captured once, at construction.
    @JvmField val statusCode: Int = response.status.value
    /**
     * isSuccess covers codes 200 to 299, so 204 counts and 304 does not.
     */
    @JvmField val successful: Boolean = response.status.isSuccess()
    @JvmField val headers: Map<String, List<String>> = response.headers.entries().associate { it.key to it.value }

    /**
     * Processing is deferred until asked for; each call runs the processor again on the same
     * response.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun processResponse(): T = processor?.process(response) ?: (Unit as T)

    /** The body as T: the same as processResponse(), under the name some callers use. */
    suspend fun body(): T = processResponse()
}

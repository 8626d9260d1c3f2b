/*
 * Fetches imageUrl the same way as ImageFetchJob. On a 2xx status it decodes the whole body as
 * UTF-8 text and passes it to onSuccess. A non-2xx status, or any Exception including
 * cancellation, gives onFailure(true).
 */
package adplayer

import errors.ErrorSink
import http.HttpDispatcher
import httpclient.ChannelFactory
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import app.http.response.HttpCallExecutor
import kotlin.text.Charsets
import io.ktor.http.isSuccess
import io.ktor.client.statement.bodyAsText

internal class ImagePreloadJob(
    private val imageUrl: String,
    private val onSuccess: (String) -> Unit,
    private val onFailure: (Boolean) -> Unit,
    private val callback: ErrorSink,
) {
    suspend fun run() {
        try {
            val client = ChannelFactory.create(callback)
            try {
                val request = HttpRequestBuilder()
                request.url(imageUrl)
                request.setDispatcher(HttpDispatcher.DEFAULT)
                val response = HttpCallExecutor(request, client).execute()
                if (!response.status.isSuccess()) {
                    onFailure(true)
                } else {
                    // The body is read before finally closes the client. If decoding throws,
                    // onFailure(true) is called instead of onSuccess.
                    onSuccess(response.bodyAsText(Charsets.UTF_8))
                }
            } finally {
                client.close()
            }
        } catch (_: Exception) {
            onFailure(true)
        }
    }
}

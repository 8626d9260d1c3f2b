/*
 * Requests imageUrl once and reports only whether the server answered with a 2xx status, through
 * onSuccess or onFailure(true). Each run builds its own client from ChannelFactory with the error
 * sink and closes it in finally. Every Exception ends in onFailure(true), including one thrown
 * while creating the client and a coroutine cancellation.
 */
package adplayer

import errors.ErrorSink
import http.HttpDispatcher
import httpclient.ChannelFactory
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import app.http.response.HttpCallExecutor
import io.ktor.http.isSuccess

internal class ImageFetchJob(
    private val imageUrl: String,
    private val onSuccess: () -> Unit,
    private val onFailure: (Boolean) -> Unit,
    private val callback: ErrorSink,
) {
    suspend fun run() {
        try {
            val client = ChannelFactory.create(callback)
            try {
                val request = HttpRequestBuilder()
                request.apply {
                    url(imageUrl)
                    setDispatcher(HttpDispatcher.DEFAULT)
                }
                val response = HttpCallExecutor(request, client).execute()
                if (!response.status.isSuccess()) {
                    onFailure(true)
                } else {
                    onSuccess()
                }
            } finally {
                client.close()
            }
        } catch (_: Exception) {
            onFailure(true)
        }
    }
}

/*
 * Stand-in for the video player SDK's HTTP client and embed loader (the SDK is not part of this
 * build): the client fetches a URL's text off the main thread and answers on the main thread; the
 * loader hands an embed's JSON to the first commit's parser (app.embed.ContentLoader), which
 * announces the embed on the bus (bb_embed_loaded), or announces the failure (bb_embed_failed).
 */
package loading

import app.embed.ContentLoader
import app.embed.EmbedNetworkFailure
import app.util2.EventHolder
import bus.EventBusImpl
import embed.EmbedRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loader.LoaderContext
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Ref

class ErrorSink(private val kind: Int) {
    var scope: CoroutineScope? = null

    fun requestJson(url: String, onSuccess: (String) -> Unit, onError: (Exception) -> Unit) {
        (scope ?: MainScope()).launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                try {
                    val connection = URL(url).openConnection() as HttpURLConnection
                    try {
                        if (connection.responseCode !in 200..299) throw Exception("HTTP ${connection.responseCode} for $url")
                        connection.inputStream.bufferedReader().use { it.readText() }
                    } finally {
                        connection.disconnect()
                    }
                } catch (e: Exception) {
                    e
                }
            }
            if (result is String) onSuccess(result) else onError(result as Exception)
        }
    }
}

class JsonLoader(private val eventBus: EventBusImpl?, var client: ErrorSink?) {

    fun handleJsonResponse(request: EmbedRequest, response: String, url: String, query: MutableMap<String, Any?>) {
        val announcement = linkedMapOf<String, Any?>("url" to url, "options" to query)
        ContentLoader(LoaderContext(client?.scope ?: MainScope()), EventHolder(eventBus), Ref.ObjectRef<Any?>(), announcement).invoke(response)
    }

    fun handleJsonError(request: EmbedRequest, error: Exception) {
        (client?.scope ?: MainScope()).launch(Dispatchers.Main) {
            EmbedNetworkFailure(null, EventHolder(eventBus)).invoke(this, null)
        }
    }
}

/*
 * Runs one Selritia WebSocket session. It first asks the server for messages newer than the page's
 * newest known group, then resets the reconnect counter, then reads frames until the incoming
 * channel closes. Text frames go to the repository's onMessage with the page id, listener and
 * options, and other frame types are only logged. Exceptions are logged and the loop goes on,
 * except cancellation, which ends the session.
 */
package app.selritia

import app.accessibility.LogLevel
import app.content2.LocalizedResources
import app.di.Logger2
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import nl.beltevia.news.models.Group
import nl.beltevia.news.models.Page
import player.PlayerAdapter
import wsclient.DelegatingClientSession

internal class SelritiaSocketHandler(
    private val repository: SelritiaWebSocketHandler,
    private val page: Page,
    private val platformName: String,
    private val clientVersion: String,
    private val selritiaState: SelritiaState,
    private val listener: LocalizedResources,
    private val options: PlayerAdapter
) {
    suspend fun invoke(session: DelegatingClientSession) {
        Logger2.log(LogLevel.Info, null, "Selritia WebSocket connection created.")
        // Newest group already known for this page, used to ask only for later messages
        val lastItem = (repository.itemsByPage[page.id] ?: emptyList())
            .filterIsInstance<Group>()
            .maxByOrNull { it.updatedAt ?: "" }
        // No request is sent if the page has no group with an updatedAt; groups are compared as
        // strings, so a null updatedAt counts as empty.
        if (lastItem != null && lastItem.updatedAt != null) {
            val message = """{"action": "loadAfter", "dateTime": "${lastItem.updatedAt}", "platformName": "$platformName", "clientVersion": "$clientVersion"}"""
            session.delegate.send(Frame.Text(message))
        }
        Logger2.log(LogLevel.Info, null, "Requested last messages from the server.")
        selritiaState.reconnectAttempts = 0
        while (!session.delegate.incoming.isClosedForReceive) {
            try {
                val frame = session.delegate.incoming.receive()
                when (frame) {
                    is Frame.Text -> repository.onMessage(page.id, frame.readText(), listener, options)
                    else -> Logger2.log(LogLevel.Warning, null, "Unknown message type: ${frame.frameType}")
                }
            } catch (e: Exception) {
                Logger2.log(LogLevel.Info, null, "Selritia WebSocket content failure, trying to continue.")
                // The failure line is logged before this check, so a cancelled session still logs
                // it once before returning.
                if (e is java.util.concurrent.CancellationException) {
                    return
                }
            }
        }
    }
}

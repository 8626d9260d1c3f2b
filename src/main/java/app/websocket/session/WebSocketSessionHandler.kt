package app.websocket.session

import io.ktor.websocket.WebSocketSession

/**
 * Hands the session to the listener and reports the outcome; a failure is wrapped in a [SessionFailure].
 */
class WebSocketSessionHandler(
    private val listener: SessionActionListener,
    private val session: WebSocketSession
) {
    suspend fun run(): SessionResult {
        // Any throwable from send is caught, so run reports a failure instead of throwing.
        val outcome = runCatching { listener.send(session) }
        val failure = outcome.exceptionOrNull()
        return SessionResult(if (failure != null) SessionFailure(failure) else Unit)
    }
}

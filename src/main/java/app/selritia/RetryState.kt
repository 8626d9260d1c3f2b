/*
 * active is read live from the client's coroutine context on every access. attemptCount starts at
 * 0, and only callers change it.
 */
package app.selritia

import io.ktor.client.HttpClient
import kotlinx.coroutines.isActive

/** The reconnect state of one live blog socket: active while its client is open, and the attempts so far. */
class RetryState(val client: HttpClient) {
    val active: Boolean get() = client.isActive
    var attemptCount = 0
}

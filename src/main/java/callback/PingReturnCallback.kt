/*
 * A single-method interface, so a Kotlin lambda can serve as the ping callback.
 */
package callback

import com.selmemex.mobilesdk.model.tcfcommands.PingReturn

/** The callback of __tcfapi's ping. */
internal fun interface PingReturnCallback {
    fun onPingReturn(pingReturn: PingReturn)
}

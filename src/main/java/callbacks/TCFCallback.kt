/*
 * A fun interface, so a lambda can receive a nullable TCData and the success flag.
 */
package callbacks

import com.selmemex.mobilesdk.model.tcfcommands.TCData

/** The callback of __tcfapi's getTCData and addEventListener. */
fun interface TCFCallback {
    fun onResult(tcData: TCData?, success: Boolean)
}

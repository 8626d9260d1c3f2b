/*
 * Routes string-named TCF commands to their handlers, and only API version 2 is accepted. The
 * command name is matched against the TcfApiCommand names. Getting TC data and adding a listener
 * are launched on the main dispatcher, so __tcfapi returns before they run. Ping and remove run at
 * once on the caller's thread. Adding and removing listeners share one handler, so each remove
 * sees the listeners that earlier adds registered.
 */
package com.selmemex.mobilesdk

import core.SdkState
import androidx.annotation.Keep
import com.selmemex.mobilesdk.model.TcfApiCommand
import com.selmemex.mobilesdk.model.tcfcommands.EventStatusListenerCommandHandler
import com.selmemex.mobilesdk.model.tcfcommands.PingReturnHandler
import com.selmemex.mobilesdk.model.tcfcommands.TCDataHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.SdkLogger
import java.util.logging.Logger

/**
 * Shared handler for adding and removing event status listeners.
 */
val eventStatusListenerHandler = EventStatusListenerCommandHandler()

/**
 * Dispatches TCF API commands (only API version 2 is supported).
 */
@Keep
fun __tcfapi(
    command: String,
    apiVersion: Int,
    parameter: Any?,
    listener: Any?
) {
    // For any other version, a warning is logged and nothing else happens, so the listener is
    // never called.
    if (apiVersion != 2) {
        SdkLogger.logWarning(Logger.getLogger("__tcfapi"), "__tcfapi Unknown apiVersion.")
        return
    }

    // Names must match exactly, so different case or spacing falls through to the unknown-command
    // warning.
    if (command == TcfApiCommand.GET_TC_DATA.commandName) {
        CoroutineScope(Dispatchers.Main).launch {
            TCDataHandler().executeCommand(
                parameter,
                listener,
                SdkState.context
            )
        }
    } else if (command == TcfApiCommand.PING.commandName) {
        PingReturnHandler().executeCommand(
            parameter,
            SdkState.context
        )
    } else if (command == TcfApiCommand.ADD_EVENT_LISTENER.commandName) {
        // If the call comes from the main thread, this add is queued. A remove issued straight
        // after it in the same call sequence therefore runs before the add does.
        CoroutineScope(Dispatchers.Main).launch {
            eventStatusListenerHandler.addListener(
                apiVersion,
                parameter,
                SdkState.context
            )
        }
    } else if (command == TcfApiCommand.REMOVE_EVENT_LISTENER.commandName) {
        // This runs at once, unlike the add above, which waits on the main dispatcher.
        eventStatusListenerHandler.removeListener(apiVersion, parameter, listener)
    } else {
        SdkLogger.logWarning(Logger.getLogger("__tcfapi"), "__tcfapi Unknown command.")
    }
}

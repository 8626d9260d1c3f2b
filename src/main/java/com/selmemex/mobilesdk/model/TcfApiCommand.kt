/*
 * Maps each command to the exact name string that __tcfapi callers pass, e.g. PING to ping.
 */
package com.selmemex.mobilesdk.model

/** The commands of __tcfapi, by their TCF names. */
enum class TcfApiCommand(val commandName: String) {
    GET_TC_DATA("getTCData"),
    PING("ping"),
    ADD_EVENT_LISTENER("addEventListener"),
    REMOVE_EVENT_LISTENER("removeEventListener"),
}

/*
 * Carries one TCF ping response; every field except cmpLoaded may be null.
 */
package com.selmemex.mobilesdk.model.tcfcommands

internal data class PingReturn(
    val gdprApplies: Boolean?,
    val cmpLoaded: Boolean,
    val cmpStatus: String?,
    val displayStatus: String?,
    val apiVersion: String?,
    val cmpVersion: Int?,
    val cmpId: Int?,
    val gvlVersion: Int?,
    val tcfPolicyVersion: Int?
)

/*
 * Holds two read-only string-keyed Boolean maps: consents and legitimate interests.
 */
package com.selmemex.mobilesdk.model.tcfcommands

class PairConsents(val consents: Map<String, Boolean>, val legitimateInterests: Map<String, Boolean>)

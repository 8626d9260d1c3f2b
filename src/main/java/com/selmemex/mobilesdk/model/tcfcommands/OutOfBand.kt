/*
 * Holds allowed and disclosed vendor maps, each string-keyed with Boolean flags.
 */
package com.selmemex.mobilesdk.model.tcfcommands

data class OutOfBand(val allowedVendors: Map<String, Boolean>, val disclosedVendors: Map<String, Boolean>)

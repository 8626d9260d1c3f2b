/*
 * A null-or-empty test for IntArray whose contract lets Kotlin treat the receiver as non-null
 * after a false result.
 */
package com.selmemex.mobilesdk.model.tcfcommands

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** No vendor-id filter given to __tcfapi (null or empty). */
@OptIn(ExperimentalContracts::class)
internal fun IntArray?.isNullOrEmpty(): Boolean {
    contract { returns(false) implies (this@isNullOrEmpty != null) }
    return this == null || this.isEmpty()
}

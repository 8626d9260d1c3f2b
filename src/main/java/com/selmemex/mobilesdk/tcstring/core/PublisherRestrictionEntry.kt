package com.selmemex.mobilesdk.tcstring.core

import kotlinx.serialization.Serializable

/**
 * A publisher restriction of the TC string: for [purposeId] the [vendors] may process only as
 * [restrictionType] says (0 not allowed, 1 consent required, 2 legitimate interest required).
 */
@Serializable
data class PublisherRestrictionEntry(
    val purposeId: Int,
    val restrictionType: Int? = null,
    val vendors: Set<Int>? = null,
) {
    /** A purpose of the TCF (1 to 24) with a known restriction type. */
    val isValid: Boolean
        get() = purposeId in 1..24 && (restrictionType ?: 0) in 0..2 && vendors.orEmpty().all { it > 0 }
}

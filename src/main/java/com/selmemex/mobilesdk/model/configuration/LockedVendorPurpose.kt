/*
 * Pairs a vendor id with purpose ids; both may be absent.
 */
package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable

@Serializable
class LockedVendorPurpose(
    val vendorId: Int? = null,
    val purposes: Set<Int>? = null
)

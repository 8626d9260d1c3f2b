/*
 * Holds a vendor's id with optional, mutable sets of purpose and special-feature ids.
 */
package com.selmemex.mobilesdk.model

data class VendorData(
    val vendorId: Int,
    val purposesIds: MutableSet<Int>? = null,
    val specialFeaturesIds: MutableSet<Int>? = null
)

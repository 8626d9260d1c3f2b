package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding tolerates missing keys; id then becomes 0.
 */
@Serializable
data class VendorDisclosureData(
    var id: Int = 0,
    var vendorId: Int? = null,
    var content: MutableList<Disclosure>? = null,
)

package com.selmemex.mobilesdk.model

/**
 * Every field has a default, so VendorAdapterItem() yields id 9999 and an empty name.
 */
data class VendorAdapterItem(
    var id: Int? = 9999,
    val name: String? = "",
    var isTurned: Boolean? = false,
    val type: Int? = 0,
    var isCustom: Boolean? = false,
    val claimsConsent: Boolean? = false,
    val isLocked: Boolean? = false,
    val contentDescription :String? =""
)

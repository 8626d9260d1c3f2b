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
) {
    /** Whether the user may turn this vendor's (or the publisher's) switch off. */
    var isOptional: Boolean = true

    /** A show/hide row with its spoken description. */
    constructor(accessibilityDescription: String, id: Int? = 9999, name: String? = "", type: Int? = 0) :
        this(id, name, false, type, false, false, false, accessibilityDescription)

    /** A vendor or publisher row of a purpose's details; [isLockedFor] keeps its switch on. */
    constructor(
        isOptional: Boolean,
        isLockedFor: Boolean,
        id: Int? = 9999,
        name: String? = "",
        isTurned: Boolean? = false,
        type: Int? = 0,
        isCustom: Boolean? = false,
    ) : this(id, name, isTurned, type, isCustom, false, isLockedFor) {
        this.isOptional = isOptional
    }
}

package com.selmemex.mobilesdk.model

public data class SwitchCategory(
    val id: Int,
    val name: String?,
    val iconResource: Int,
    public var isTurned: Boolean,
    public val showSwitch: Boolean,
    public val type: Int,
    public val isCustom: Boolean = false,
    public val isLocked: Boolean = false
) {
    /**
     * The form the purposes and vendor screens build rows with: [isEnabled] shows the switch,
     * [isTracked] or [alwaysOn] locks it on.
     */
    constructor(
        id: Int,
        name: String?,
        icon: Int?,
        isTurned: Boolean,
        isEnabled: Boolean,
        type: Int,
        isTracked: Boolean = false,
        alwaysOn: Boolean = false,
    ) : this(id, name, icon ?: 0, isTurned, isEnabled, type, false, isTracked || alwaysOn)
}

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
)

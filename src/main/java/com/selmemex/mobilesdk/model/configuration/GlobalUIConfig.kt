/*
 * Holds global UI display options as one kotlinx-serializable record, with every property a
 * nullable mutable var so callers can change values after decoding; most properties default to
 * null, except the three close-related flags, which default to true.
 */
package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable

/**
 * Defaults are used only when a key is missing from the input, so an explicit null still decodes
 * as null, even for the flags that default to true.
 */
@Serializable
data class GlobalUIConfig(
    var acceptBtnVisibility: Boolean? = null,
    var acceptAllDialogEnabled: Boolean? = null,
    var saveAndExitDialogEnabled: Boolean? = null,
    var saveAndExitEnabled: Boolean? = null,

    var denyBtnVisibility: Boolean? = null,
    var denyAllDialogEnabled: Boolean? = null,
    var denyAllAction: Int? = null,
    var denyRestrictions: Int? = null,
    var headerShowCloseBtn: Boolean? = true,
    var closeDialogEnabledOnNotice: Boolean? = true,
    var closeDialogEnabledOnManager: Boolean? = true,
    var headerShowLogo: Boolean? = null,
    var closeDialogEnabled: Boolean? = null,
    var titleAlignment: String? = null,
    var rejectAllFirstLayerVisibility: Boolean? = null,
    var rejectAllSecondLayerVisibility: Boolean? = null,
    var backToNoticeVisibility: Boolean? = null,
    var androidCustomFont: CustomFontConfiguration? = null
)

/*
 * Serializable notice settings with one optional string, which is null when it is not given.
 */
package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable

@Serializable
data class NoticeConfig(
    val resurfacingElaboration: String? = null
)

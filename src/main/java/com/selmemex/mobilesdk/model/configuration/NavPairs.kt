/*
 * Holds three nullable integers for kotlinx.serialization; none has a default, so callers must
 * pass each.
 */
package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable

@Serializable
data class NavPairs(
    val id: Int?,
    val listOf: Int?,
    val position: Int?,
)

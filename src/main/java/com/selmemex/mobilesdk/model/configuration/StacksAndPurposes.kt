/*
 * Serializable record of a type, name and numeric id; any field may be omitted and then stays
 * null.
 */
package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable

@Serializable
data class StacksAndPurposes(
    val type: String? = null,
    val name: String? = null,
    val id: Int? = null
)

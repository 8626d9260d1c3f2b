/*
 * Serializable pair of an optional timeline version and state, both strings that stay null unless
 * supplied.
 */
package com.selnorix.bbnativeshared.model

import kotlinx.serialization.Serializable

@Serializable
data class VersioningData(
    val timelineVersion: String? = null,
    val state: String? = null
)

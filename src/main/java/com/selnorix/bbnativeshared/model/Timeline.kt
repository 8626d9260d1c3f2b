/*
 * Serializable wrapper around one optional identifier, which stays null when not supplied.
 */
package com.selnorix.bbnativeshared.model

import kotlinx.serialization.Serializable

@Serializable
data class Timeline (
    @Suppress("unused")
    val id: String? = null
)

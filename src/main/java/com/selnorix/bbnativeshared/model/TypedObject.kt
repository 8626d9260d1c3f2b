/*
 * Serializable holder for one optional type string, which is null when not supplied.
 */
package com.selnorix.bbnativeshared.model

import kotlinx.serialization.Serializable

@Serializable
data class TypedObject (
    val type: String? = null
)

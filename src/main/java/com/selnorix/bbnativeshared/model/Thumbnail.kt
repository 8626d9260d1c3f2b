/*
 * Serializable image entry whose dimensions are strings; each field defaults to null when its key
 * is absent.
 */
package com.selnorix.bbnativeshared.model

import kotlinx.serialization.Serializable

@Serializable
data class Thumbnail(
    val src: String? = null,
    val width: String? = null,
    val height: String? = null,
    @Suppress("unused")
    val main: Boolean? = null
)

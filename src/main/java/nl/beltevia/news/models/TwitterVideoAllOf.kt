/*
 * Optional video-only fields, with type held as a plain string, not TwitterMedia.Type.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class TwitterVideoAllOf(
    val type: String? = null,
    val previewImageUrl: String? = null,
    val duration: Int? = null
)

/*
 * Video media entry extending TwitterMedia; every field defaults to null, so decoding accepts
 * absent keys.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class TwitterVideo(
    val id: String? = null,
    override val type: TwitterMedia.Type? = null,
    val height: Int? = null,
    val width: Int? = null,
    val previewImageUrl: String? = null,
    val duration: Int? = null
) : TwitterMedia()

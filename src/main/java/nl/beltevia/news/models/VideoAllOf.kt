/*
 * Serializable video fields with a string type, a required asset and an optional title and
 * description.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class VideoAllOf(
    val type: String,
    val asset: VideoAsset,
    val title: String? = null,
    val descriptionText: String? = null
)

/*
 * Serializable video model with a required type; url may be absent and then decodes as null.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class VideoAssetAllOf(
    val type: String,
    val url: String? = null
)

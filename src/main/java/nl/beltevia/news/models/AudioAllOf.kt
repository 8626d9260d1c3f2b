/*
 * Serializable model of an audio item: type, asset, optional title and description.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class AudioAllOf(
    val type: String,
    val asset: AudioAsset,
    val title: String? = null,
    val descriptionText: String? = null
)

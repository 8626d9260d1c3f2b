/*
 * Holds a titled preview list of channels; all three fields are required when decoding.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class ChannelListPreviewAllOf(
    val type: String,
    val title: String,
    val items: List<ChannelWithEpisodes>,
)

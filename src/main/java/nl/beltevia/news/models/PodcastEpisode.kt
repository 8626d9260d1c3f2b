package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** An episode of a podcast episode list. */
@Serializable
data class PodcastEpisode(
    @JvmField val id: String,
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val url: String? = null
)

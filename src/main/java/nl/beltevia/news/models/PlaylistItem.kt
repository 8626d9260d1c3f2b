package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** A song that a radio channel played. */
@Serializable
data class PlaylistItem(
    @JvmField val id: String,
    @JvmField val artist: String? = null,
    @JvmField val songName: String? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val timestamp: String? = null
)

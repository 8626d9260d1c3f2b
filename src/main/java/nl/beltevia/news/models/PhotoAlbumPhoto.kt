package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** A photo of a photo album; voteUrl is set while votes are open. */
@Serializable
data class PhotoAlbumPhoto(
    @JvmField val id: String,
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val voteUrl: String? = null
)

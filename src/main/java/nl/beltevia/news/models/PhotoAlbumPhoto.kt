package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** A photo of a photo album; voteUrl is set while votes are open. */
@Serializable
data class PhotoAlbumPhoto(
    @JvmField val id: String,
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val description: String? = null,
    @JvmField val position: Int? = null,
    @JvmField val photographer: String? = null,
    @JvmField val copyright: String? = null,
    @JvmField val dimensions: ImageDimensions? = null,
    @JvmField val voteUrl: String? = null
)

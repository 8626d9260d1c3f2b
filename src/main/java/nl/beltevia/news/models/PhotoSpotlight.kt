package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import app.imagery.ThumbnailRatio
import kotlinx.serialization.Serializable

/** The `photo-spotlight` page component: the common component fields. */
@Serializable
data class PhotoSpotlight(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.photoMinusSpotlight,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val items: List<PhotoAlbumPhoto> = emptyList(),
    @JvmField val title: String? = null,
    @SerialName("_links") @JvmField val links: HALLink? = null,
    @JvmField val moreLinkTitle: String? = null,
    @JvmField val thumbnailRatio: ThumbnailRatio? = null,
    @JvmField val photo: PhotoAlbumPhoto? = null
) : ContentItem2()

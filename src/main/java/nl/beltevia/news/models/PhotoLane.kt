package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import app.imagery.ThumbnailRatio
import kotlinx.serialization.Serializable

/** The `photo-lane` page component: the common component fields. */
@Serializable
data class PhotoLane(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.photoMinusLane,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val items: List<PhotoAlbumPhoto> = emptyList(),
    /** The number of photos in the album the lane shows, when the server gives it. */
    @JvmField val photoCount: Int? = null,
    @JvmField val title: String? = null,
    @SerialName("_links") @JvmField val links: HALLink? = null,
    @JvmField val moreLinkTitle: String? = null,
    @JvmField val thumbnailRatio: ThumbnailRatio? = null,
    @JvmField val photoAlbumTrackingId: Int? = null
) : ContentItem2()

package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import app.imagery.ImageSpec
import app.imagery.ThumbnailRatio
import kotlinx.serialization.Serializable

/** The `lane` page component: the common component fields. */
@Serializable
data class Lane(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.lane,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val items: List<NewsAsset> = emptyList(),
    @JvmField val title: String? = null,
    @SerialName("_links") @JvmField val links: HALLink? = null,
    @JvmField val moreLinkTitle: String? = null,
    @JvmField val thumbnailRatio: ThumbnailRatio? = null,
    @JvmField val moreLinkType: ImageSpec? = null,
    @JvmField val splitTestGroup: String? = null
) : ContentItem2()

package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import app.imagery.ThumbnailRatio
import kotlinx.serialization.Serializable

/** The `promo-collection` page component: the common component fields. */
@Serializable
data class PromoCollection(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.promoMinusCollection,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val items: List<PromoCollectionItem> = emptyList(),
    @JvmField val title: String? = null,
    @SerialName("_links") @JvmField val links: HALLink? = null,
    @JvmField val moreLinkTitle: String? = null,
    @JvmField val thumbnailRatio: ThumbnailRatio? = null,
    @JvmField val source: String? = null
) : ContentItem2()

package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The `promo` page component: the common component fields plus those of [PromoAllOf]. */
@Serializable
data class Promo(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.promo,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val imageUrl: String,
    @JvmField val title: String? = null,
    @JvmField val promoUrl: String? = null,
    @JvmField val internalPromoUrl: HALLink? = null,
    @JvmField val imageDimensions: ImageDimensions? = null,
    @SerialName("_links") @JvmField val links: HALLink? = null
) : ContentItem2()

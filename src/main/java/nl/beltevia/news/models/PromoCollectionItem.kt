package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** An item of a promo collection. */
@Serializable
data class PromoCollectionItem(
    @JvmField val id: String? = null,
    @JvmField val title: String? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val url: String? = null,
    @JvmField val link: HALLink? = null
)

/*
 * Serializable promo item: type and imageUrl must be present, and the other fields default to null
 * when absent.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class PromoAllOf(
    val type: String,
    val imageUrl: String,
    val title: String? = null,
    val promoUrl: String? = null,
    val internalPromoUrl: HALLink? = null,
)

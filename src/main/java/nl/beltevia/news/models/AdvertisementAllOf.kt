/*
 * Serializable ad description whose type, unit id and size groups are all required.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class AdvertisementAllOf(
    val type: String,
    val adUnitId: String,
    val adSizes: AdvertisementAllOfAdSizes
)

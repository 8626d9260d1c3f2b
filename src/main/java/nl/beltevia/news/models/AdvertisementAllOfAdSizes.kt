/*
 * Per-device ad size lists; any list missing from the input decodes as null.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class AdvertisementAllOfAdSizes(
    val desktop: List<AdSize>? = null,
    val tablet: List<AdSize>? = null,
    val mobile: List<AdSize>? = null
)

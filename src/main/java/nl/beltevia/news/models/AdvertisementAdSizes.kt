package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The banner sizes of an advertisement per device class. */
@Serializable
data class AdvertisementAdSizes(
    @JvmField val desktop: List<AdSize>? = null,
    @JvmField val tablet: List<AdSize>? = null,
    @JvmField val mobile: List<AdSize>? = null
)

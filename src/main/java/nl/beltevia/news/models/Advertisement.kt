package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** An ad slot inside a component. */
@Serializable
data class Advertisement(
    @JvmField val adUnitId: String,
    @JvmField val adSizes: AdvertisementAdSizes,
    @JvmField val adFormat: String? = null,
    @JvmField val targeting: Map<String, String>? = null
)

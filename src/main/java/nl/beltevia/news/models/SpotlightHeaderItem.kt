package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** A slide of the spotlight header. */
@Serializable
data class SpotlightHeaderItem(
    @JvmField val title: String? = null,
    @JvmField val contentType: String? = null,
    @JvmField val image: ImageAsset? = null,
    @JvmField val link: HALLink? = null
)

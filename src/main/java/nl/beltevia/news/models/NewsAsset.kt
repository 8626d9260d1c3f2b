package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A news item as a list, grid or lane shows it: a link to an article, video or page. */
@Serializable
data class NewsAsset(
    @JvmField val id: String,
    @JvmField val title: String? = null,
    @JvmField val contentType: String? = null,
    @JvmField val description: String? = null,
    @JvmField val image: ImageAsset? = null,
    @JvmField val publishedAt: String? = null,
    @JvmField val isLive: Boolean? = null,
    @SerialName("_links") @JvmField val links: HALLink? = null
)

package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A news item of a news category list. */
@Serializable
data class NewsCategoryListAsset(
    @JvmField val id: String,
    @JvmField val title: String? = null,
    @JvmField val contentType: String? = null,
    @JvmField val image: ImageAsset? = null,
    @JvmField val featured: Boolean? = null,
    @SerialName("_links") @JvmField val links: HALLink? = null
)

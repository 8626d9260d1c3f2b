package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The image of a link or article. */
@Serializable
data class ArticleImageAsset(
    @JvmField val id: String? = null,
    @JvmField val src: String,
    @JvmField val alt: String? = null,
    @JvmField val copyright: Copyright? = null
)

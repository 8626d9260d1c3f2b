package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** An article of the article list (GET /article/list, app/api/ArticleListResponse): its id, title and image (the home-screen widget shows them). */
@Serializable
data class ArticleMetadata(
    @JvmField val id: String? = null,
    @JvmField val title: String? = null,
    @JvmField val imageUrl: String? = null
)

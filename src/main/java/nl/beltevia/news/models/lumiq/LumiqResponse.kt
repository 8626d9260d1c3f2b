package nl.beltevia.news.models.lumiq

import kotlinx.serialization.Serializable

/** The lumiq widget's posts (GET /v1/data, app/api/LumiqApi; analytics/PostsRepository). */
@Serializable
data class LumiqResponse(
    @JvmField val queryKey: String? = null,
    @JvmField val items: List<PostsItem?>? = null
)

/** One post of a LumiqResponse, opened and tracked by components/LumiqClickHandler. */
@Serializable
data class PostsItem(
    @JvmField val id: String? = null,
    @JvmField val title: String? = null,
    @JvmField val url: String? = null,
    @JvmField val shareUrl: String? = null,
    @JvmField val slug: String? = null,
    @JvmField val tags: List<String>? = null,
    @JvmField val topics: List<String>? = null
)

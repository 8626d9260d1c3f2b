package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `article-header` page component: the common component fields plus those of [ArticleHeaderAllOf]. */
@Serializable
data class ArticleHeader(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.articleMinusHeader,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val headline: String,
    @JvmField val summary: String,
    @JvmField val publishedAt: String,
    @JvmField val readingTime: String,
    @JvmField val tag: String? = null,
    @JvmField val authors: List<ArticleAuthor>? = null,
    @JvmField val nos: Boolean? = null
) : ContentItem2()

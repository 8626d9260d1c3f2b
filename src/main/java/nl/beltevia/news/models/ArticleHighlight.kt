package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `article-highlight` page component: the common component fields. */
@Serializable
data class ArticleHighlight(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.articleMinusHighlight,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val asset: NewsAsset
) : ContentItem2()

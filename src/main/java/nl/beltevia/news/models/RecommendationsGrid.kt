package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `recommendations-grid` page component: the common component fields. */
@Serializable
data class RecommendationsGrid(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.recommendationsMinusGrid,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val title: String? = null,
    @JvmField val queryParams: Map<String, String>? = null
) : ContentItem2()

package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `recommendation` page component: the common component fields plus those of [RecommendationAllOf]. */
@Serializable
data class Recommendation(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.recommendation,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val displayType: RecommendationAllOf.DisplayType = RecommendationAllOf.DisplayType.UNKNOWN,
    @JvmField val maxItemsToShow: Int,
    @JvmField val title: String? = null
) : ContentItem2()

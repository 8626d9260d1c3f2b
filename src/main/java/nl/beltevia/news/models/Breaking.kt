package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `breaking` page component: the common component fields plus those of [BreakingAllOf]. */
@Serializable
data class Breaking(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.breaking,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val items: List<BreakingItem>
) : ContentItem2()

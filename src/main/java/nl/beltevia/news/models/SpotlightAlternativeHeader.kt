package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `spotlight-alternative-header` page component: the common component fields plus those of [SpotlightAlternativeHeaderAllOf]. */
@Serializable
data class SpotlightAlternativeHeader(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.spotlightMinusAlternativeMinusHeader,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val item: SpotlightHeaderItem,
    @JvmField val title: String? = null
) : ContentItem2()

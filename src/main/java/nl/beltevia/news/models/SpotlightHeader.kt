package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The `spotlight-header` page component: the common component fields plus those of [SpotlightHeaderAllOf]. */
@Serializable
data class SpotlightHeader(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.spotlightMinusHeader,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val slides: List<SpotlightHeaderItem>,
    @JvmField val title: String? = null,
    @JvmField val slideInterval: Double? = null,
    @SerialName("_links") @JvmField val links: HALLink? = null,
    @JvmField val moreLinkTitle: String? = null
) : ContentItem2()

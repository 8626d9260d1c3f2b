package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `quote` page component: the common component fields plus those of [QuoteAllOf]. */
@Serializable
data class Quote(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.quote,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val text: String,
    @JvmField val from: String? = null
) : ContentItem2()

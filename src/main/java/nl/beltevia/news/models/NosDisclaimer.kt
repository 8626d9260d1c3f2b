package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `nos-disclaimer` page component: the common component fields. */
@Serializable
data class NosDisclaimer(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.nosMinusDisclaimer,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val title: String? = null,
    @JvmField val image: String? = null
) : ContentItem2()

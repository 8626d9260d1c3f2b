package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `lumiq` page component: the common component fields. */
@Serializable
data class LumiqComponent(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.lumiq,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val url: String,
    @JvmField val title: String? = null
) : ContentItem2()

package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `outbrain` page component: the common component fields. */
@Serializable
data class OutbrainComponent(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.outbrain,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null
) : ContentItem2()

package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `embed-code` page component: the common component fields plus those of [EmbedCodeAllOf]. */
@Serializable
data class EmbedCode(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.embedMinusCode,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val htmlCode: String,
    @JvmField val vendorId: Int? = null,
    @JvmField val title: String? = null
) : ContentItem2()

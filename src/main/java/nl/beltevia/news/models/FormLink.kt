package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The `form-link` page component: the common component fields. */
@Serializable
data class FormLink(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.formMinusLink,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val title: String? = null,
    @SerialName("_links") @JvmField val links: HALLink? = null,
    @JvmField val formId: String? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val imageDimensions: ImageDimensions? = null
) : ContentItem2()

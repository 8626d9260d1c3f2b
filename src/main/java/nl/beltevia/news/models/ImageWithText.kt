package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `image-with-text` page component: the common component fields plus those of [ImageWithTextAllOf]. */
@Serializable
data class ImageWithText(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.imageMinusWithMinusText,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val title: String? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val text: String? = null,
    @JvmField val imagePosition: ImageWithTextAllOf.ImagePosition? = null
) : ContentItem2()

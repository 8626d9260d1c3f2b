package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The `news-category-video-preview` page component: the common component fields plus those of [NewsCategoryVideoPreviewAllOf]. */
@Serializable
data class NewsCategoryVideoPreview(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.newsMinusCategoryMinusVideoMinusPreview,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val subType: NewsCategoryVideoPreviewAllOf.SubType = NewsCategoryVideoPreviewAllOf.SubType.UNKNOWN,
    @JvmField val items: List<NewsAsset>,
    @JvmField val title: String? = null,
    @SerialName(value = "_links") val links: HALLink? = null,
    @JvmField val moreLinkTitle: String? = null
) : ContentItem2()

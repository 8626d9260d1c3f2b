package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The `news-category-preview` page component: the common component fields plus those of [NewsCategoryPreviewAllOf]. */
@Serializable
data class NewsCategoryPreview(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.newsMinusCategoryMinusPreview,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val subType: NewsCategoryPreviewAllOf.SubType = NewsCategoryPreviewAllOf.SubType.UNKNOWN,
    @JvmField val items: List<NewsAsset>,
    @JvmField val title: String? = null,
    @SerialName(value = "_links") val links: HALLink? = null,
    @JvmField val moreLinkTitle: String? = null,
    @JvmField val advertisement: Advertisement? = null,
    @JvmField val advertisementPosition: Int? = null,
    @JvmField val displayStyle: app.imagery.DisplayStyle? = null,
    @JvmField val thumbnailStyle: app.imagery.ThumbnailStyle? = null
) : ContentItem2()

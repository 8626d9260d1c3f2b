package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The `news-category-list` page component: the common component fields plus those of [NewsCategoryListAllOf]. */
@Serializable
data class NewsCategoryList(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.newsMinusCategoryMinusList,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val subType: NewsCategoryListAllOf.SubType = NewsCategoryListAllOf.SubType.UNKNOWN,
    @JvmField val items: List<NewsCategoryListAsset>,
    @JvmField val title: String? = null,
    @SerialName("_links") @JvmField val link: HALLink? = null,
    @SerialName("moreLinkTitle") @JvmField val linkTitle: String? = null,
    @JvmField val advertisement: Advertisement? = null,
    @JvmField val advertisementPosition: Int? = null,
    @JvmField val splitTestGroup: String? = null,
    @JvmField val displayStyle: app.imagery.DisplayStyle? = null,
    @JvmField val thumbnailStyle: app.imagery.ThumbnailStyle? = null
) : ContentItem2()

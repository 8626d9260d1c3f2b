package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The `search-list-group` page component: the common component fields plus those of [SearchListGroupAllOf]. */
@Serializable
data class SearchListGroup(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.searchMinusListMinusGroup,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @SerialName("query") @JvmField val query: String,
    @SerialName("results") @JvmField val results: List<SearchResultAsset>
) : ContentItem2()

package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `dropdown-list` page component: the common component fields plus those of [DropdownListAllOf]. */
@Serializable
data class DropdownList(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.dropdownMinusList,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val title: String,
    @JvmField val items: List<DropdownListItem>
) : ContentItem2()

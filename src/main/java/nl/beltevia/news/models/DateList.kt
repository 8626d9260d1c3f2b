package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `date-list` page component: the common component fields. */
@Serializable
data class DateList(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.dateMinusList,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val title: String? = null,
    @JvmField val items: List<DateListItem> = emptyList()
) : ContentItem2()

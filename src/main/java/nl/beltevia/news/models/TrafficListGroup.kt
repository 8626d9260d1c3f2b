package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `traffic-list-group` page component: the common component fields plus those of [TrafficListGroupAllOf]. */
@Serializable
data class TrafficListGroup(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.trafficMinusListMinusGroup,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val items: List<TrafficListItem>
) : ContentItem2()

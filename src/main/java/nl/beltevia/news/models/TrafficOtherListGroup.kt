package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `traffic-other-list-group` page component: the common component fields plus those of [TrafficOtherListGroupAllOf]. */
@Serializable
data class TrafficOtherListGroup(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.trafficMinusOtherMinusListMinusGroup,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val items: List<TrafficOtherListItem>
) : ContentItem2()

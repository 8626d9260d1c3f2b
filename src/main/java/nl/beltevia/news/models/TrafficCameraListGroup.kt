package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `traffic-camera-list-group` page component: the common component fields plus those of [TrafficCameraListGroupAllOf]. */
@Serializable
data class TrafficCameraListGroup(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.trafficMinusCameraMinusListMinusGroup,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val items: List<TrafficCameraListItem>
) : ContentItem2()

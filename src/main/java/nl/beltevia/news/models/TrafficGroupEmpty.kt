package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `traffic-group-empty` page component: the common component fields plus those of [TrafficGroupEmptyAllOf]. */
@Serializable
data class TrafficGroupEmpty(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.trafficMinusGroupMinusEmpty,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val showTrafficCameras: Boolean
) : ContentItem2()

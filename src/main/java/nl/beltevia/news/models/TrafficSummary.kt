package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `traffic-summary` page component: the common component fields plus those of [TrafficSummaryAllOf]. */
@Serializable
data class TrafficSummary(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.trafficMinusSummary,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val trafficJamCount: Int,
    @JvmField val trafficJamLength: Double,
    @JvmField val trafficCameras: Int,
    @JvmField val showTrafficCameras: Boolean,
    @JvmField val lastUpdatedAt: String
) : ContentItem2()

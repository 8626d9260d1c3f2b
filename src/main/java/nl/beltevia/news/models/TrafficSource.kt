package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `traffic-source` page component: the common component fields plus those of [TrafficSourceAllOf]. */
@Serializable
data class TrafficSource(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.trafficMinusSource,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val source: String
) : ContentItem2()

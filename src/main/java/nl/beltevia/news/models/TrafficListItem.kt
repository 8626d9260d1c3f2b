package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** A traffic jam or incident of the traffic list group. */
@Serializable
data class TrafficListItem(
    @JvmField val id: String? = null,
    @JvmField val title: String? = null,
    @JvmField val description: String? = null
)

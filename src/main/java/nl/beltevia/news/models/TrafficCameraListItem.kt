package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** A traffic camera of the traffic camera list group. */
@Serializable
data class TrafficCameraListItem(
    @JvmField val id: String? = null,
    @JvmField val title: String? = null,
    @JvmField val imageUrl: String? = null
)

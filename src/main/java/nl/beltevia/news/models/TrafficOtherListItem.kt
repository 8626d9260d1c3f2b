package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** Another traffic message of the traffic other list group. */
@Serializable
data class TrafficOtherListItem(
    @JvmField val id: String? = null,
    @JvmField val title: String? = null,
    @JvmField val description: String? = null
)

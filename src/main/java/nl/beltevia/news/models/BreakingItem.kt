package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A breaking news item. */
@Serializable
data class BreakingItem(
    @JvmField val title: String,
    @JvmField val date: String,
    @SerialName("_links") @JvmField val links: HALLink? = null
)

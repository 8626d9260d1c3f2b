package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** An entry of a date list. */
@Serializable
data class DateListItem(
    @JvmField val title: String,
    @JvmField val lead: String? = null,
    @JvmField val date: String? = null,
    @JvmField val link: HALLink? = null
)

package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** An entry of a dropdown list: a title and where it leads. */
@Serializable
data class DropdownListItem(
    @JvmField val title: String,
    @JvmField val link: HALLink? = null
)

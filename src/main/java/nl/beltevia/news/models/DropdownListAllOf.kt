/*
 * Serializable data holder for a titled dropdown and its list items.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class DropdownListAllOf(
    val type: String,
    val title: String,
    val items: List<DropdownListItem>
)

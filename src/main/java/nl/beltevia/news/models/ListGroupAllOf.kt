/*
 * Serializable model with a required items list; decoding fails when the field is missing.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class ListGroupAllOf(
    val items: List<ListItem>
)

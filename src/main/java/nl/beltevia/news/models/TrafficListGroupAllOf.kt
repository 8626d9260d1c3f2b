/*
 * Serializable pairing of a type string with a list of TrafficListItem entries; neither field has
 * a default.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class TrafficListGroupAllOf(
    val type: String,
    val items: List<TrafficListItem>
)

/*
 * Serializable group holding a type tag and a required list of traffic camera items.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
public data class TrafficCameraListGroupAllOf(
  val type: String,
  val items: List<TrafficCameraListItem>
)

/*
 * Serializable map location: required type and coordinates, plus a zoom level that may be absent.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class MapsAllOf(
    val type: String,
    val latitude: Double,
    val longitude: Double,
    val zoomLevel: Int? = null,
)

/*
 * Holds a type string and a showTrafficCameras flag; kotlinx.serialization requires both fields
 * when decoding.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class TrafficGroupEmptyAllOf(
    val type: String,
    val showTrafficCameras: Boolean
)

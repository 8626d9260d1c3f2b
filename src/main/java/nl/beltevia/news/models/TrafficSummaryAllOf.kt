/*
 * Serializable traffic summary with jam count and length, camera count, a camera display flag and
 * an update time as text.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class TrafficSummaryAllOf(
    val type: String,
    val trafficJamCount: Int,
    val trafficJamLength: Double,
    val trafficCameras: Int,
    val showTrafficCameras: Boolean,
    val lastUpdatedAt: String,
)

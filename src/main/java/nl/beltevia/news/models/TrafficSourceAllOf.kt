/*
 * Serializable pair of two required strings, type and source; input missing either one fails to
 * decode.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class TrafficSourceAllOf(
    val type: String,
    val source: String
)

/*
 * Serializable map record: type and url are required, title defaults to null.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class GoogleMapsAllOf(
    val type: String,
    val url: String,
    val title: String? = null
)

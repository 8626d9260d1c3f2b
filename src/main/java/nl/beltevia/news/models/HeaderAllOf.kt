/*
 * Serializable header model pairing a type tag with required text.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class HeaderAllOf(
    val type: String,
    val text: String,
)

/*
 * Serializable record pairing a type string with a list of ContactOptionItem values.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class ContactOptionsAllOf(
    val type: String,
    val options: List<ContactOptionItem>
)

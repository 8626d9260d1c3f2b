/*
 * Message type with a required id and name; decoding fails if either is missing.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class ContactFormMessageType(
    val id: String,
    val name: String,
)

/*
 * Serializable error entry with one required, non-null message string.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class ContactFormSubmitResponseErrorEmbeddedErrors(
    val message: String
)

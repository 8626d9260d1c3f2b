/*
 * Kotlinx-serializable wrapper whose required errors list holds entries that each carry a message.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class ContactFormSubmitResponseErrorEmbedded(
    val errors: List<ContactFormSubmitResponseErrorEmbeddedErrors>
)

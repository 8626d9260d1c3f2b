/*
 * Error response with a required total and an embedded part, which is read from and written to the
 * JSON key _embedded.
 */
package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContactFormSubmitResponseError(
    val total: Int,
    @SerialName("_embedded")
    val embedded: ContactFormSubmitResponseErrorEmbedded,
)

/*
 * Serializable request with required email and message and an optional attachment1 handled by
 * OctetByteArraySerializer.
 */
package nl.beltevia.news.models

import api.OctetByteArray as Attachment
import kotlinx.serialization.Serializable

@Serializable
data class FeedbackFormSubmitRequest (
    val email: String,
    val message: String,
    @Serializable(with = api.OctetByteArraySerializer::class)
    val attachment1: Attachment? = null
)

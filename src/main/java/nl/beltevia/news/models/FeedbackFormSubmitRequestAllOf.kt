/*
 * Holds only FeedbackFormSubmitRequest's optional attachment1, using the same custom serializer
 * and null default.
 */
package nl.beltevia.news.models

import api.OctetByteArray as Attachment
import kotlinx.serialization.Serializable

@Serializable
data class FeedbackFormSubmitRequestAllOf (
    @Serializable(with = api.OctetByteArraySerializer::class)
    val attachment1: Attachment? = null
)

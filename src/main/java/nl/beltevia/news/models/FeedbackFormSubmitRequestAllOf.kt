package nl.beltevia.news.models

import attachment.Attachment
import kotlinx.serialization.Serializable

/**
 * The only field has a default, so an empty object decodes with attachment1 null.
 */
@Serializable
data class FeedbackFormSubmitRequestAllOf (
    val attachment1: Attachment? = null
)

package nl.beltevia.news.models

import attachment.Attachment
import kotlinx.serialization.Serializable

/**
 * attachment1 defaults to null, so a request may be built without an attachment.
 */
@Serializable
data class ContactFormSubmitRequestAllOf(
    val attachment1: Attachment? = null,
)

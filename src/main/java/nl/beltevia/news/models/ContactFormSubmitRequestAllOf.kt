/*
 * Holds one optional binary attachment, which is encoded through api.OctetByteArraySerializer and
 * stays null when absent.
 */
package nl.beltevia.news.models

import api.OctetByteArray as Attachment
import kotlinx.serialization.Serializable

@Serializable
data class ContactFormSubmitRequestAllOf(
    @Serializable(with = api.OctetByteArraySerializer::class)
    val attachment1: Attachment? = null,
)

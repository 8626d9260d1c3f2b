package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/**
 * Name and messageType are required; each of the three attachments is optional.
 */
@Serializable
public data class SubmitStoryFormSubmitRequestAllOf(

    public val name: kotlin.String,

    public val messageType: kotlin.String,

    public val attachment1: attachments.Attachment? = null,

    public val attachment2: attachments.Attachment? = null,

    public val attachment3: attachments.Attachment? = null

)

/*
 * Serializable data class for a story submission: required name and messageType strings, plus up
 * to three optional binary attachments encoded with api.OctetByteArraySerializer.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
public data class SubmitStoryFormSubmitRequestAllOf(

    public val name: kotlin.String,

    public val messageType: kotlin.String,

    @Serializable(with = api.OctetByteArraySerializer::class) public val attachment1: api.OctetByteArray? = null,

    @Serializable(with = api.OctetByteArraySerializer::class) public val attachment2: api.OctetByteArray? = null,

    @Serializable(with = api.OctetByteArraySerializer::class) public val attachment3: api.OctetByteArray? = null

)

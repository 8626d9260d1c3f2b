/*
 * Mirrors the image, title, tag and _links fields of PhotoalbumAnkeiler but keeps type as a plain
 * String rather than ComponentType; decoding fails without type or image.
 */
package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PhotoalbumAnkeilerAllOf (

    @SerialName(value = "type")
    val type: kotlin.String,

    @SerialName(value = "image")
    val image: ImageAsset,

    @SerialName(value = "title")
    val title: kotlin.String? = null,

    @SerialName(value = "tag")
    val tag: kotlin.String? = null,

    @SerialName(value = "_links")
    val links: HALLink? = null

) {
}

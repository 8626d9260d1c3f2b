/*
 * Decodes a Component with an image, optional title, tag and HAL links using
 * kotlinx.serialization; type and image have no defaults, so JSON lacking either fails to decode.
 */
package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PhotoalbumAnkeiler (

    @SerialName(value = "id")
    override val id: String? = null,

    @SerialName(value = "type")
    override val type: ComponentType,

    @SerialName(value = "alternate")
    override val alternate: List<ContentItem2>? = null,

    @SerialName(value = "image")
    val image: ImageAsset,

    @SerialName(value = "title")
    val title: String? = null,

    @SerialName(value = "tag")
    val tag: String? = null,

    @SerialName(value = "_links")
    val links: HALLink? = null
) : Component() {

    /**
     * Passes alternate straight through, so items is null when no alternate list was sent.
     */
    override val items
        get() = alternate

    /**
     * Label is null whenever id is absent.
     */
    override val label
        get() = id

}

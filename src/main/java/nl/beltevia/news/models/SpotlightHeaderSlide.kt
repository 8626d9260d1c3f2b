/*
 * Holds one serializable spotlight slide; only tag may be absent from the JSON.
 */
package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class SpotlightHeaderSlide(
    public val type: Type,
    public val title: String,
    public val image: ArticleImage,

    @SerialName("_links")
    public val links: HALLink,

    public val tag: String? = null
) {
    /**
     * Decoded by constant name, so the JSON type must be exactly article or video.
     */
    @Serializable
    public enum class Type(value: String) {
        article("article"),
        video("video")
    }
}

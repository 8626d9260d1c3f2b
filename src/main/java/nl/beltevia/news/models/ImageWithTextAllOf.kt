/*
 * Serializable image-with-text block; only type is required, and every other field decodes to null
 * when absent.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class ImageWithTextAllOf(
    val type: String,
    val title: String? = null,
    val imageUrl: String? = null,
    val text: String? = null,
    val imagePosition: ImagePosition? = null
    ) {
    /**
     * The constructor value is not stored, so serialized names come from the constant names.
     */
    @Serializable
    enum class ImagePosition(value: String) {
        left("left"),
        right("right"),
        UNKNOWN("UNKNOWN")
    }
}

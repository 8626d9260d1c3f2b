/*
 * Holds a breaking news entry decoded with kotlinx.serialization; links are read from the "_links"
 * key and are null when it is missing.
 */
package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BreakingItemAllOf(
    val type: Type,
    val title: String,
    val date: String,
    @SerialName("_links")
    val links: HALLink? = null,
) {
    @Serializable
    enum class Type(value: String) {
        article("article"),
        video("video")
    }
}

/*
 * Holds a recommendation block for kotlinx serialization: its type, display style, item limit,
 * required links object and optional title, with a nested enum for display styles.
 */
package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("EnumEntryName")
@Serializable
data class RecommendationAllOf(
    val type: String,
    val displayType: DisplayType = DisplayType.UNKNOWN,
    val maxItemsToShow: Int,
    @SerialName(value = "_links") val links: RecommendationAllOfLinks,
    val title: String? = null
) {

    /**
     * When displayType is missing from the input, it takes the UNKNOWN entry as its default.
     */
    @Suppress("EnumEntryName")
    @Serializable
    enum class DisplayType(value: String) {
        @SerialName(value = "grid") grid("grid"),
        /**
         * SerialName keeps the hyphenated wire string, while the entry name writes each hyphen as
         * Minus.
         */
        @SerialName(value = "news-category-list") newsMinusCategoryMinusList("news-category-list"),
        @SerialName(value = "UNKNOWN") UNKNOWN("UNKNOWN");
    }
}

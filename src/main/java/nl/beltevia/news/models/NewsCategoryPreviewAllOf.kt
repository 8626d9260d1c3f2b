/*
 * Serializable category preview: a type, a subtype, asset items, and an optional title, links,
 * more-link title and advertisement with its position.
 */
package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class NewsCategoryPreviewAllOf(
    val type: String,
    val subType: SubType = SubType.UNKNOWN,
    val items: List<NewsAsset>,
    val title: String? = null,
    @SerialName(value = "_links")
    val links: HALLink? = null,
    val moreLinkTitle: String? = null,
    val advertisement: Advertisement? = null,
    val advertisementPosition: Int? = null
) {

    @Serializable
    enum class SubType (val value: String) {
        @SerialName(value = "expanded")
        expanded("expanded"),
        @SerialName(value = "collapsed")
        collapsed("collapsed"),
        /**
         * Used as the default when subType is absent; having no SerialName, it maps to the name
         * UNKNOWN.
         */
        UNKNOWN("UNKNOWN");
    }
}

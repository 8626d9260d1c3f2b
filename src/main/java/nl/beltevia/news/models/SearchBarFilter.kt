/*
 * Abstract base for search bar filters whose (de)serialization goes through
 * SearchBarFilterSerializer; the nested Type enum pairs each filter kind with its wire string.
 */
package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.component.parser.SearchBarFilterSerializer

@Serializable(with = SearchBarFilterSerializer::class)
abstract class SearchBarFilter {

    /**
     * Values: filterMinusChip, UNKNOWN
     */
    @Serializable
    enum class Type(val serialName: String) {
        @SerialName(value = "filter-chip")
        filterMinusChip("filter-chip"),
        UNKNOWN("UNKNOWN")
    }
}

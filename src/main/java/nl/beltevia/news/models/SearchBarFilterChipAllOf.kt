/*
 * Holds a filter chip's serialized fields: a type tag, a query string and its options, all
 * non-null without defaults, so each must be present when decoding.
 */
package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchBarFilterChipAllOf (

    @SerialName("type")
    val type: String,

    @SerialName("queryString")
    val queryString: String,

    @SerialName("options")
    val options: List<SearchBarFilterChipOption>

)

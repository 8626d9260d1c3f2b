package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @param searchQuery current search query
 */
@Serializable
data class SearchBarAllOf (

    @SerialName("type")
    val type: String,

    @SerialName("placeholder")
    val placeholder: String,

    @SerialName("searchAction")
    val searchAction: SearchBarAllOfSearchAction,

    /* current search query */
    @SerialName("searchQuery")
    val searchQuery: String? = null,

    @SerialName("filters")
    val filters: List<SearchBarFilter>? = null

)

package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * List of search results
 */
@Serializable
data class SearchListGroupAllOf (

    @SerialName("type")
    val type: String,

    @SerialName("query")
    val query: String,

    @SerialName("results")
    val results: List<SearchResultAsset>

)

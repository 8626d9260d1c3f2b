/*
 * Serializable search result asset data: a required type string, plus an optional nos flag and
 * publishedAt string that both default to null when absent.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class SearchResultAssetAllOf (
    val type: String,
    val nos: Boolean? = null,
    val publishedAt: String? = null
)

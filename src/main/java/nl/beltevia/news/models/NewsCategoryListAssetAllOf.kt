/*
 * Serializable list asset record: a required type string and an optional featured flag.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable

data class NewsCategoryListAssetAllOf(
    val type: String,
    val featured: Boolean? = null
)

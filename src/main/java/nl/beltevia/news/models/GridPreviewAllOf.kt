/*
 * Serializable grid preview: required NewsAsset items, optional type and title.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class GridPreviewAllOf(
    val items: List<NewsAsset>,
    val type: String? = null,
    val title: String? = null
)

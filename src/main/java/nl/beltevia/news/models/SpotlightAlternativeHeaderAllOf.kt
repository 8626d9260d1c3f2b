/*
 * Serializable record holding a SpotlightHeaderItem; only title may be omitted, and it then
 * decodes to null.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class SpotlightAlternativeHeaderAllOf(
    // fields specific to SpotlightAlternativeHeader
    val type: String,
    val item: SpotlightHeaderItem,
    val title: String? = null
)

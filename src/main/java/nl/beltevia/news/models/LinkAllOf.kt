/*
 * Serializable link: type and url must be present, while kind, text and image asset may be
 * omitted.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class LinkAllOf(
    val type: String,
    val url: String,
    val kind: String? = null,
    val text: String? = null,
    val imageAsset: ArticleImageAsset? = null
    )

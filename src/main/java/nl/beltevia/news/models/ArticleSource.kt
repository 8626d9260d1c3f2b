/*
 * Serializable source record; decoding requires originId, while canonicalUrl and partner default
 * to null when absent.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class ArticleSource(
    val originId: String,
    val canonicalUrl: String? = null,
    val partner: ArticlePartner? = null
)

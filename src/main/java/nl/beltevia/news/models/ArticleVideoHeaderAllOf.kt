/*
 * Serializable video header; decoding needs headline and summary, while every other field,
 * including authors and video, defaults to null.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class ArticleVideoHeaderAllOf(
    val headline: String,
    val summary: String,
    val type: String? = null,
    val tag: String? = null,
    val publishedAt: String? = null,
    val authors: List<ArticleAuthor>? = null,
    val video: Video? = null
)

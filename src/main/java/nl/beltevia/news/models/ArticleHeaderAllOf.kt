/*
 * Serializable article header with four required strings, plus type, tag, authors and nos, which
 * default to null when absent.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class ArticleHeaderAllOf(
  val headline: String,
  val summary: String,
  val publishedAt: String,
  val readingTime: String,
  val type: String? = null,
  val tag: String? = null,
  val authors: List<ArticleAuthor>? = null,
  val nos: Boolean? = null,
)

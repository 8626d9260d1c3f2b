/*
 * Serializable keyword entry where keyword is required and originId defaults to null if absent.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class ArticleKeyword(
  val keyword: String,
  val originId: String? = null,
)

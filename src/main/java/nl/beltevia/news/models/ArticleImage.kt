/*
 * Serializable image where src is required, while id and alt default to null.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class ArticleImage(
  val src: String,
  val id: String? = null,
  val alt: String? = null,
)

/*
 * Serializable container carrying a type tag and a required list of nested components.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
public data class TextBoxAllOf(
  val type: String,
  val content: List<Component>
)

/*
 * Serializable text payload; when decoding, type and text are required, while internalLinks may be
 * absent and becomes null.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
public data class TextAllOf(
  val type: String,
  val text: String,
  val internalLinks: List<InternalTextLink>? = null
)

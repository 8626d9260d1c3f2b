/*
 * Serializable third-party entry: a service string plus string-to-string parameters, all fields
 * required when decoding.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
public data class ThirdPartyAllOf(
  public val type: String,
  public val service: String,
  public val parameters: Map<String, String>
)

/*
 * Serializable pair of latitude and longitude doubles, both required when decoding.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
public data class ArticleGeolocation(
    public val latitude: Double,
    public val longitude: Double,
)

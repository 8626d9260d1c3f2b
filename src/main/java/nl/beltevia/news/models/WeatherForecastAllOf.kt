/*
 * Serializable forecast model where type, title and the forecast item list must all be present
 * when decoding.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class WeatherForecastAllOf(
    val type: String,
    val title: String,
    val forecast: List<WeatherForecastItem>
)

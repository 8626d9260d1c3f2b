/*
 * Describes a carousel with required items; title and descriptionText are null when absent.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class CarouselAllOf(
    val type: String,
    val content: List<CarouselItem>,
    val title: String? = null,
    val descriptionText: String? = null,
)

/*
 * Serializable integer width and height, both required when decoding.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class AdSizeAllOf(
    val width: Int,
    val height: Int
)

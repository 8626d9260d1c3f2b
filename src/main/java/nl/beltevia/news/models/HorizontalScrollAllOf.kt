/*
 * Serializable horizontal scroll of news assets with optional extra links, an advertisement and
 * its position.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class HorizontalScrollAllOf(
    val type: String,
    val items: List<NewsAsset>,
    val extraLinks: List<HrefTitle>? = null,
    val advertisement: Advertisement? = null,
    val advertisementPosition: Int? = null,
)

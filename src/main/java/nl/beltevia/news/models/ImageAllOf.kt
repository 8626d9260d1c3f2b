/*
 * Serializable image entry that pairs a required imageAsset with an optional title and
 * description.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class ImageAllOf(val type: String, val imageAsset: ImageAsset, val title: String? = null, val descriptionText: String? = null)

package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class ImageAssetAllOf(val type: String, val src: String, val alt: String? = null, val copyright: Copyright? = null)

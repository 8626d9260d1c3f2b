package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The copyright line of an image. */
@Serializable
data class Copyright(
    @JvmField val text: String? = null,
    @JvmField val url: String? = null
)

package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** A banner size in dp. */
@Serializable
data class AdSize(
    @JvmField val width: Int,
    @JvmField val height: Int
)

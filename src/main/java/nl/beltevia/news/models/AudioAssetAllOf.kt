/*
 * Serializable audio asset model with a required type and an optional URL.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class AudioAssetAllOf(
    val type: String,
    val url: String? = null
)

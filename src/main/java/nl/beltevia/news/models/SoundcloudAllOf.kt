/*
 * Serializable record; decoding requires type and requiresConsentFrom, while a missing trackId
 * becomes null.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class SoundcloudAllOf(
    val type: String,
    val requiresConsentFrom: Int,
    val trackId: String? = null
)

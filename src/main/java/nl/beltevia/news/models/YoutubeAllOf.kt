/*
 * Kotlinx-serializable model with required type and consent fields, optional title and vr.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class YoutubeAllOf(
    val type: String,
    val requiresConsentFrom: Int,
    val title: String? = null,
    val vr: Boolean? = null
)

/*
 * Serializable record with a required type string and consent integer; title may be omitted.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class TwitterAllOf(
    val type: String,
    val requiresConsentFrom: Int,
    val title: String? = null,
)

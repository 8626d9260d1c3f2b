/*
 * Serializable type and consent integer, with a title that defaults to null.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class FacebookAllOf (
    val type: String,
    val requiresConsentFrom: Int,
    val title: String? = null
)

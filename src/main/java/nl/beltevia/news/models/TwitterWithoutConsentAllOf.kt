/*
 * Serializable tweet fields with a plain string type and no component id or alternate content.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class TwitterWithoutConsentAllOf(
    val type: String,
    val tweetId: String,
    val text: String,
    val createdAt: String,
    val user: TwitterUser,
    val media: List<TwitterMedia>? = null
)

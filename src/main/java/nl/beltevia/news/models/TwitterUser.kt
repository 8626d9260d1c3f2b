/*
 * Serializable record of one user's identity and display fields, all required and non-null.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class TwitterUser(
    val id: String,
    val name: String,
    val username: String,
    val verified: Boolean,
    val profileImageUrl: String
)

/*
 * Serializable settings link entry with a type tag, a display name and a HALLink.
 */
package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The links property is read from and written to the JSON key "_links".
 */
@Serializable
data class SettingsLinkAllOf (
    val type: String,
    val name: String,
    @SerialName("_links")
    val links: HALLink
)

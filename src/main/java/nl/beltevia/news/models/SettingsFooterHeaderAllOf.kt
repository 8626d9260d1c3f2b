/*
 * Serializable footer header entry that requires both a type tag and a title.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class SettingsFooterHeaderAllOf (
    val type: String,
    val title: String
)

/*
 * Serializable data holder pairing a type string with its editor list items.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class EditorListGroupAllOf(
    val type: String,
    val items: List<EditorListItem>
)

/*
 * Serializable group model holding a type tag, nested components and optional kind.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class GroupAllOf(
    val type: String,
    val content: List<Component>,
    val kind: String? = null,
)

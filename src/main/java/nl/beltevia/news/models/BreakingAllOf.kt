/*
 * Serializable model holding a type string and a list of breaking items.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class BreakingAllOf(
    val type: String,
    val items: List<BreakingItem>
)

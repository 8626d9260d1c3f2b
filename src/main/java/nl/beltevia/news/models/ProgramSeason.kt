/*
 * Describes one season entry with its link and whether it is selected.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class ProgramSeason(
    val name: String,
    val id: String,
    val isSelected: Boolean,
    val href: String,
)

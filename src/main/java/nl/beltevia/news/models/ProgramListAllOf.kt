/*
 * Wraps a required list of programs with an optional type tag.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class ProgramListAllOf(
    val items: List<EpgProgram>,
    val type: String? = null,
)

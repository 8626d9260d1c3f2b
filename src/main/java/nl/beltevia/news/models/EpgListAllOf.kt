/*
 * Serializable model pairing a required type with an optional channel list, null when absent.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class EpgListAllOf(
    val type: String,
    val channels: List<EpgChannel>? = null
)

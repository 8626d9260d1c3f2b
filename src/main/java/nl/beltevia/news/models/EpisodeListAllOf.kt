/*
 * Serializable model with required episode items, plus optional type and seasons that default to
 * null.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class EpisodeListAllOf(
    val items: List<EpgEpisode>,
    val type: String? = null,
    val seasons: List<EpisodeSeason>? = null
)

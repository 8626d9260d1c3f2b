/*
 * Serializable header for a TV program's detail view, holding program and source ids, schedule
 * start and end as text, a title and availability and publish flags.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/**
 * The six nullable fields default to null, so the input may omit them; the first eight fields have
 * no default, so decoding fails if any is missing.
 */
@Serializable
data class TvDetailHeaderAllOf(
    val type: String,
    val programId: String,
    val sourceId: String,
    val scheduleStart: String,
    val scheduleEnd: String,
    val programTitle: String,
    val isAvailable: Boolean,
    val isPublished: Boolean,
    val synopsis: String? = null,
    val episodeTitle: String? = null,
    val thumbnail: String? = null,
    val kijkwijzerIcons: List<String>? = null,
    val channel: EpgChannel? = null,
    val extraLinks: List<HrefTitle>? = null,
)

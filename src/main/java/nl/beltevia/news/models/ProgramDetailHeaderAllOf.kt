/*
 * Carries one program's header data, decoded and encoded through kotlinx serialization.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/**
 * The six leading fields are required; the nullable ones fall back to null when absent.
 */
@Serializable
data class ProgramDetailHeaderAllOf(
    val type: String,
    val programId: String,
    val scheduleStart: String,
    val scheduleEnd: String,
    val programTitle: String,
    val synopsis: String,
    val sourceId: String? = null,
    val episodeTitle: String? = null,
    val thumbnail: String? = null,
    val kijkwijzerIcons: List<String>? = null,
    val channel: EpgChannel? = null,
)

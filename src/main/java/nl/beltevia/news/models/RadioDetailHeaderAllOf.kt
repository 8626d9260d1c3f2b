/*
 * Holds the header data of a radio detail item for kotlinx serialization, with the schedule, title
 * and availability flags plus optional media, text, channel and link fields.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/**
 * The seven fields without defaults must be present in the input, while each nullable field
 * becomes null when its key is missing.
 */
@Serializable
data class RadioDetailHeaderAllOf(
    val type: String,
    val programId: String,
    val scheduleStart: String,
    val scheduleEnd: String,
    val programTitle: String,
    val isAvailable: Boolean,
    val isPublished: Boolean,
    val audioSourceId: String? = null,
    val videoSourceId: String? = null,
    val synopsis: String? = null,
    val episodeTitle: String? = null,
    val thumbnail: String? = null,
    val channel: EpgChannel? = null,
    val playlist: Href? = null,
    val extraLinks: List<HrefTitle>? = null
)

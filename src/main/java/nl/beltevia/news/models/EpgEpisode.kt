package nl.beltevia.news.models

import imagery.ProgramKind
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A broadcast of the programme guide (GET /programs/{channelId}). */
@Serializable
data class EpgEpisode(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val displayTitle: String? = null,
    @JvmField val start: String,
    @JvmField val end: String,
    @JvmField val imageUrl: String? = null,
    @JvmField val duration: String? = null,
    @JvmField val description: String? = null,
    @SerialName("_links") @JvmField val links: HALLink? = null,
    @JvmField val type: ProgramKind? = null
)

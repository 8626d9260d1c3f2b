package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A TV or radio channel of the programme guide. */
@Serializable
data class EpgChannel(
    @JvmField val id: String,
    @JvmField val title: String? = null,
    @JvmField val name: String? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val logoUrl: String? = null,
    @JvmField val description: String? = null,
    @JvmField val programTitle: String? = null,
    @JvmField val channelName: String? = null,
    @SerialName("_links") @JvmField val links: HALLink? = null
)

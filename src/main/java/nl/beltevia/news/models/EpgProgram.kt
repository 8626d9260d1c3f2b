package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A programme of a programme list. */
@Serializable
data class EpgProgram(
    @JvmField val id: String,
    @JvmField val title: String? = null,
    @JvmField val imageUrl: String? = null,
    @SerialName("_links") @JvmField val links: HALLink? = null
)

package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One puzzle of a puzzle component's carousel; its link opens the puzzle. */
@Serializable
data class PuzzleListItem(
    @JvmField val id: String,
    @SerialName("_links") @JvmField val links: HALLink? = null
)

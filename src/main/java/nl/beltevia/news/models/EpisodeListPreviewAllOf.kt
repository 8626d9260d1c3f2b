/*
 * Serializable episode-list preview carrying a type, filter, display limit and episodes, with
 * optional title and extra links.
 */
package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EpisodeListPreviewAllOf(
    val type: String,
    val filter: Filter = Filter.UNKNOWN,
    val maxItemsToShow: Int,
    val items: List<EpgEpisode>,
    val title: String? = null,
    val extraLinks: List<HrefTitle>? = null
) {
    @Suppress("EnumEntryName")
    @Serializable
    enum class Filter {
        @SerialName("upcoming")
        upcoming,
        none,
        /**
         * Filter value used when the input omits the filter field.
         */
        UNKNOWN,
    }
}

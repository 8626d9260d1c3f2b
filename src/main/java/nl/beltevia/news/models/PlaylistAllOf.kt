/*
 * Playlist fields decoded by kotlinx.serialization: channelId and items must be present in the
 * JSON, while type and title default to null when absent.
 */
package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlaylistAllOf (

    @SerialName(value = "channelId")
    val channelId: kotlin.String,

    @SerialName(value = "items")
    val items: List<PlaylistItem>,

    @SerialName(value = "type")
    val type: kotlin.String? = null,

    @SerialName(value = "title")
    val title: kotlin.String? = null

) {
}

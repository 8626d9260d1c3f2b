package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The `playlist` page component: the common component fields plus those of [PlaylistAllOf]. */
@Serializable
data class Playlist(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.playlist,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @SerialName(value = "channelId") val channelId: String,
    @SerialName(value = "items") val items: List<PlaylistItem>,
    @SerialName(value = "title") val title: String? = null
) : ContentItem2()

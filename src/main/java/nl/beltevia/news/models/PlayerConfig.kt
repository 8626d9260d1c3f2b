package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** How the video player of a component starts: the player to use and its first state. */
@Serializable
data class PlayerConfig(
    @JvmField val playerId: String? = null,
    @JvmField val autoplay: Boolean? = null,
    @JvmField val muted: Boolean? = null
)

package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** How the video player of a component starts: the player to use and its first state. */
@Serializable
data class PlayerConfig(
    @JvmField val playerId: String? = null,
    @JvmField val autoplay: Boolean? = null,
    @JvmField val muted: Boolean? = null,
    // Where the player's clips come from (https://publication.domain) and the playouts to use.
    @JvmField val publication: String? = null,
    @JvmField val domain: String? = null,
    @JvmField val player: String? = null,
    @JvmField val verticalPlayer: String? = null
)

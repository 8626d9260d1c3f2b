package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class TwitterWithoutConsent(
    val id: String? = null,
    override val type: Component.Type = Component.Type.UNKNOWN,
    val alternate: List<Component>? = null,
    val tweetId: String,
    val text: String,
    val createdAt: String,
    val user: TwitterUser,
    val media: List<TwitterMedia>? = null
) : Component() {
    /**
     * Generic component traversal sees the alternate list as children, which is null when the
     * payload omits it.
     */
    override val items: List<Component>?
        get() = alternate

    override val label get() = id
}

/*
 * Serializable component holding a tweet's id, text, creation time, author and optional media,
 * next to the shared component fields.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class TwitterWithoutConsent(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.UNKNOWN,
    override val alternate: List<ContentItem2>? = null,
    val tweetId: String,
    val text: String,
    val createdAt: String,
    val user: TwitterUser,
    val media: List<TwitterMedia>? = null
) : Component() {
    /**
     * Items come straight from alternate, so both are null together.
     */
    override val items: List<ContentItem2>?
        get() = alternate

    override val label get() = id
}

/*
 * Serializable model with required type, buttonHref and buttonText strings, while backgroundImage
 * defaults to null when absent.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
public data class AllVideosPlaceholderAllOf(
    public val type: String,
    public val buttonHref: String,
    public val buttonText: String,
    public val backgroundImage: ImageAsset? = null,
)

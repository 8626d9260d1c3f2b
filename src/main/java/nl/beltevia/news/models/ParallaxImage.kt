package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** A parallax image heading an article: the image scrolls slower than the page. */
@Serializable
data class ParallaxImage(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.UNKNOWN,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val image: ImageAsset? = null
) : ContentItem2()

/** The full-screen form of the parallax image heading an article. */
@Serializable
data class ParallaxImageFullscreen(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.UNKNOWN,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val image: ImageAsset? = null
) : ContentItem2()

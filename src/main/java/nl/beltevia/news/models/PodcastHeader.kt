package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `podcast-header` page component: the common component fields. */
@Serializable
data class PodcastHeader(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.podcastMinusHeader,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val title: String? = null,
    @JvmField val image: String? = null
) : ContentItem2()

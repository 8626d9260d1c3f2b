package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `audio` page component: the common component fields plus those of [AudioAllOf]. */
@Serializable
data class Audio(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.audio,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val asset: AudioAsset,
    @JvmField val title: String? = null,
    @JvmField val descriptionText: String? = null
) : ContentItem2()

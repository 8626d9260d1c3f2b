package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `youtube` page component: the common component fields plus those of [YoutubeAllOf]. */
@Serializable
data class Youtube(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.youtube,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val requiresConsentFrom: Int,
    @JvmField val title: String? = null,
    @JvmField val vr: Boolean? = null
) : ContentItem2()

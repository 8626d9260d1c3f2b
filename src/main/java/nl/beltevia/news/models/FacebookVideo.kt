package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `facebook-video` page component: the common component fields plus those of [FacebookVideoAllOf]. */
@Serializable
data class FacebookVideo(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.facebookMinusVideo,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val url: String,
    @JvmField val requiresConsentFrom: Int,
    @JvmField val title: String? = null
) : ContentItem2()

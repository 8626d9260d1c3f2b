package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `tiktok` page component: the common component fields. */
@Serializable
data class TikTok(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.tiktok,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val url: String,
    @JvmField val requiresConsentFrom: Int? = null,
    @JvmField val title: String? = null
) : ContentItem2()

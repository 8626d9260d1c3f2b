package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `dialog-toggle-nos-news` page component: the common component fields plus those of [DialogToggleNOSNewsAllOf]. */
@Serializable
data class DialogToggleNOSNews(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.dialogMinusToggleMinusNosMinusNews,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val title: String,
    @JvmField val callToAction: String,
    @JvmField val daysToHideWhenDenied: Double,
    @JvmField val daysToHideWhenClosed: Double
) : ContentItem2()

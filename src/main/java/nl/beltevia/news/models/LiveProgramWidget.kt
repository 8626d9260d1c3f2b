package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The `live-program-widget` page component: the common component fields plus those of [LiveProgramWidgetAllOf]. */
@Serializable
data class LiveProgramWidget(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.liveMinusProgramMinusWidget,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val accentColorTop: String,
    @JvmField val accentColorBottom: String,
    @JvmField val channel: EpgChannel,
    @JvmField val title: String? = null,
    @JvmField val widgetTitle: String? = null,
    @JvmField val moreLinkTitle: String? = null,
    @JvmField val name: String? = null,
    @JvmField val currentProgram: EpgEpisode? = null,
    @SerialName("_links") @JvmField val link: HALLink? = null
) : ContentItem2()

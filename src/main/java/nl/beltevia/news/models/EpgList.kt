package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `epg-list` page component: the common component fields plus those of [EpgListAllOf]. */
@Serializable
data class EpgList(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.epgMinusList,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val channels: List<EpgChannel>? = null
) : ContentItem2()

package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `personalised-block-series` page component: the common component fields. */
@Serializable
data class PersonalisedBlockSeries(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.personalisedMinusBlockMinusSeries,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val items: List<ContentItem2> = emptyList(),
    @JvmField val queryParams: Map<String, String>? = null,
    @JvmField val splitTestGroup: String? = null
) : ContentItem2()

package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The `puzzle` page component: the common component fields. */
@Serializable
data class Puzzle(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.puzzle,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val title: String? = null,
    @JvmField val text: String? = null,
    @JvmField val items: List<PuzzleListItem>? = null,
    @JvmField val linkTitle: String? = null,
    @SerialName("_links") @JvmField val link: HALLink? = null
) : ContentItem2()

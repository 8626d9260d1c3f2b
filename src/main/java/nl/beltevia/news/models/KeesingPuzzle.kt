package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `keesing-puzzle` page component: the common component fields. */
@Serializable
data class KeesingPuzzle(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.keesingMinusPuzzle,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val puzzleId: Int? = null,
    @JvmField val name: String,
    @JvmField val customName: String? = null,
    @JvmField val folder: String? = null
) : ContentItem2()

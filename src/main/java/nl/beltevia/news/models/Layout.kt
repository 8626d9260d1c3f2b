package nl.beltevia.news.models

import app.imagery.LayoutType
import kotlinx.serialization.Serializable

/** How a page places its components: per screen width, the columns and their sections. */
@Serializable
data class Layout(
    @JvmField val type: LayoutType = LayoutType.UNKNOWN,
    @JvmField val contents: List<LayoutContent> = emptyList()
)

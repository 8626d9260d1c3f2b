package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** How a page places its components: per screen width, the columns and their sections. */
@Serializable
data class Layout(
    @JvmField val type: Type = Type.UNKNOWN,
    @JvmField val contents: List<LayoutContent> = emptyList()
) {
    @Serializable
    enum class Type { wide, small, UNKNOWN }
}

/*
 * One column arrangement; type defaults to UNKNOWN and sections to empty when the JSON omits them.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** A column arrangement of a layout and the sections it shows. */
@Serializable
data class LayoutContent(
    @JvmField val type: Type = Type.UNKNOWN,
    @JvmField val layout: String? = null,
    @JvmField val sections: List<LayoutSection> = emptyList()
) {
    @Serializable
    enum class Type { singlecolumn, twocolumn, UNKNOWN }

    companion object {
        /**
         * Lets Java replace only the sections: the result keeps this content's type and layout.
         */
        @JvmStatic
        fun copyWith(content: LayoutContent, sections: List<LayoutSection>) = content.copy(sections = sections)
    }
}

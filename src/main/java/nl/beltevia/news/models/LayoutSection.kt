/*
 * Lists a section's component references, which may be null; copyWith swaps them while keeping the
 * id.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** A section of a layout column: the components it shows, by reference to the page's components. */
@Serializable
data class LayoutSection(
    @JvmField val id: String? = null,
    @JvmField val components: List<ComponentReference>? = null
) {
    companion object {
        /**
         * Accepts null components too, giving a section with no list.
         */
        @JvmStatic
        fun copyWith(section: LayoutSection, components: List<ComponentReference>?) = section.copy(components = components)
    }
}

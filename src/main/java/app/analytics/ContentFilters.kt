package app.analytics

import app.imagery.LayoutType
import nl.beltevia.news.models.ContentItem2
import nl.beltevia.news.models.Layout
import nl.beltevia.news.models.LayoutContent

/**
 * Which layout the page filters are read for: the page layouts of the wide type when include is
 * true, else those of the small type. defaultFilters gives the filter set a live-programme list
 * starts from: none. isEnabled: whether content filtering is switched on (then a playlist is shown
 * as given instead of up to now); off unless set.
 */
object ContentFilters {
    @JvmField
    var include: Boolean = false

    @JvmField
    var enabled: Boolean = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun defaultFilters(): List<String> = emptyList()

    /**
     * Whether the first layout of the chosen type shows the component, looking in its first
     * content of the matching column type. No layouts at all counts as showing every component.
     */
    @JvmStatic
    fun containsComponent(wideLayout: Boolean, layouts: List<Layout>?, component: ContentItem2): Boolean {
        if (layouts == null) {
            return true
        }
        val layout = layouts.firstOrNull { it.type == if (wideLayout) LayoutType.wide else LayoutType.small } ?: return false
        val columnType = if (wideLayout) LayoutContent.Type.twocolumn else LayoutContent.Type.singlecolumn
        val content = layout.contents.firstOrNull { it.type == columnType } ?: return false
        return content.sections.flatMap { it.components.orEmpty() }.any { it.componentId == component.id }
    }
}

/*
 * Each constant pairs a string resource for the tooltip text with a view id; ChangeFontSize points
 * at the toolbar instead of a tab.
 */
package sections

import nl.beltevia.news.R

/** A part of the home screen that has a tooltip: its text and the bottom tab it points at. */
enum class ScreenSection(@JvmField val tooltip: Int, @JvmField val tab: Int) {
    RegionsAndSubjects(R.string.tooltip_regions_and_subjects, R.id.tab_more),
    // The article's text size, on its toolbar.
    ChangeFontSize(R.string.tooltip_change_font_size, R.id.toolbar),
}

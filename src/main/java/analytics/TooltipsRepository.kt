/*
 * Builds the tooltip popup in code from a TextView and records each shown section under a
 * tooltip_shown_ key in the "tooltips" preferences, which later calls read to skip it.
 */
package analytics

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.debug.DebugSettingsStore
import sections.ScreenSection

/** The tooltips of the home screen's tabs; built on the settings repository (one per application component). */
class TooltipsRepository(
    @JvmField val configRepository: SettingsRepository,
) {
    /**
     * Shows the section's tooltip once, above its tab in the anchor (the bottom navigation, the
     * article's toolbar); the debug setting
     * "tooltips_always_shown" shows it every time. Touching it (or outside it) closes it.
     */
    fun showTooltip(activity: Activity, section: ScreenSection, anchor: View) {
        val shown = activity.getSharedPreferences("tooltips", Context.MODE_PRIVATE)
        val key = "tooltip_shown_" + section.name
        val always = DebugSettingsStore(activity).preferences.getBoolean("tooltips_always_shown", false)
        // A finishing activity is skipped even when the debug setting forces the tooltip to show.
        if (activity.isFinishing || (!always && shown.getBoolean(key, false))) return
        val text = TextView(activity)
        text.setText(section.tooltip)
        text.setPadding(32, 24, 32, 24)
        text.setTextColor(0xFFFFFFFF.toInt())
        text.setBackgroundColor(0xE6202020.toInt())
        val popup = PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.isOutsideTouchable = true
        text.setOnClickListener { popup.dismiss() }
        // Measuring first gives measuredHeight, which the offset below needs before the popup has
        // been laid out.
        text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // If the anchor holds no view with the section's tab id, the popup is placed against the
        // anchor itself.
        val tab = anchor.findViewById<View>(section.tab) ?: anchor
        // showAsDropDown places the popup under the view's bottom edge, so moving it up by both
        // heights puts its bottom on the tab's top; a 56 px tab and 80 px text give an offset of
        // -136.
        popup.showAsDropDown(tab, 0, -(tab.height + text.measuredHeight))
        shown.edit().putBoolean(key, true).apply()
    }
}

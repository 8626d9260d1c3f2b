/*
 * Every method forwards to the matching extension in package styling, so a null, blank or
 * unparseable value leaves the view unchanged.
 */
package style

import android.view.View
import android.widget.TextView
import styling.applyBackgroundColor
import styling.applyFont
import styling.applyLinkColor
import styling.applyTextColor

/** The consent screens' styling (package styling) as the notice calls it. */
object ViewStyler {
    fun applyBackground(view: View, color: String?) = view.applyBackgroundColor(color)
    fun applyTextColor(view: TextView, color: String?) = view.applyTextColor(color)
    /**
     * Unlike applyLinkColor, which also sets the text colour, this changes only the link colour.
     */
    fun applyAccentColor(view: TextView, color: String?) {
        styling.colorOf(color)?.let { view.setLinkTextColor(it) }
    }
    fun applyFont(view: TextView, fontName: String?) = view.applyFont(fontName)
    fun applyLinkColor(view: TextView, color: String?) = view.applyLinkColor(color)
}

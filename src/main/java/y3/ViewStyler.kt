package y3

import android.view.View
import android.widget.TextView

/** The consent screens' styling (package styling) under the names the manager's tabs call. */
object ViewStyler {
    fun styleBackground(view: View, color: String?) = style.ViewStyler.applyBackground(view, color)
    fun styleTextColor(view: TextView, color: String?) = style.ViewStyler.applyTextColor(view, color)
    fun styleAccentColor(view: TextView, color: String?) = style.ViewStyler.applyAccentColor(view, color)
    fun styleFontName(view: TextView, fontName: String?) = style.ViewStyler.applyFont(view, fontName)
    fun styleLinkColor(view: TextView, color: String?) = style.ViewStyler.applyAccentColor(view, color)
}

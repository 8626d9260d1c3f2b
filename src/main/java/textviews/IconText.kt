@file:JvmName("IconText")

package textviews

import android.widget.TextView
import app.ui.AppUtils

/** Sets the string resource [stringId] as this view's text with its icon glyphs (AppUtils.setIconTextFromResource). */
fun TextView.setIconTextFromResource(stringId: Int) = AppUtils.setIconTextFromResource(this, stringId)

/*
 * Forwards colour, font and styled-text strings from TextView and View to shared styling helpers,
 * and maps a purpose list into one language.
 */
package extensions

import android.view.View
import android.widget.TextView
import com.selmemex.mobilesdk.model.Purpose
import html.styledText
import styling.applyBackgroundColor
import styling.applyFont
import styling.applyTextColor
import styling.colorOf

// The consent screens' styling (package styling) under the names the purposes list calls.

fun TextView.setTextColor(color: String?) = applyTextColor(color)
fun View.setBackgroundColor(color: String?) = applyBackgroundColor(color)
fun TextView.setLinkTextColor(color: String?) {
    // setLinkTextColor(it) takes an Int, so it calls the TextView member rather than this
    // extension. A null from colorOf leaves the link colour unchanged.
    colorOf(color)?.let { setLinkTextColor(it) }
}
fun TextView.setAccentTextColor(color: String?) = applyTextColor(color)
fun TextView.setStyledText(text: String?) {
    // A null text is styled as an empty string.
    this.text = text.orEmpty().styledText()
}
fun TextView.setStyledTypeface(typefaceName: String?) = applyFont(typefaceName)

/** The purposes in [language] ("" for the vendor list's own texts). */
fun List<Purpose>.getTranslatedList(language: String): List<Purpose> = map { it.getTranslated(language) }

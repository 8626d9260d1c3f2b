/*
 * Turns the consent texts' HTML into styled Spanned text; toSpanned and styledText are two names
 * for the same conversion.
 */
package html

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** The consent texts are HTML (links, line breaks, lists). */
fun fromHtml(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
fun String.toSpanned(): Spanned = fromHtml(this)
fun String.styledText(): Spanned = fromHtml(this)

/*
 * Formats HTML text as Spanned; a null text formats as empty.
 */
package nl

import android.text.Spanned

/** The consent texts' HTML as the privacy information screen formats it. */
object HtmlFormatter {
    fun format(text: String?): Spanned = html.fromHtml(text.orEmpty())
}

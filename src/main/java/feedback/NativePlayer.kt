/*
 * Handles list tags while html is turned into text. The end of a list and the start of an item
 * break the line. Each item's text, from its start to after its closing line break, gets a bullet
 * span, and a stack of start offsets lets nested items each close over their own range.
 */
package feedback

import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.BulletSpan
import org.xml.sax.XMLReader

/**
 * The tag handler of SideSheetHelper.htmlToSpanned: the list tags it renamed (unordered, ordered,
 * listitem) become lines, each list item on its own line with a bullet span that htmlToSpanned
 * then draws as a BulletPointSpan.
 */
class NativePlayer : Html.TagHandler {
    /**
     * Offsets where the open items begin; the innermost open item is last.
     */
    private val itemStarts = ArrayDeque<Int>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        when (tag) {
            "unordered", "ordered" -> if (!opening) newLine(output)
            "listitem" -> if (opening) {
                newLine(output)
                itemStarts.addLast(output.length)
            } else if (itemStarts.isNotEmpty()) {
                val start = itemStarts.removeLast()
                newLine(output)
                // INCLUSIVE_EXCLUSIVE lets text inserted at the start join the bullet and keeps
                // text added at the end out of it.
                output.setSpan(BulletSpan(), start, output.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private fun newLine(output: Editable) {
        // No break is added to empty output or after an existing break. Example: with output a, an
        // item opening makes it a\n and records start 2.
        if (output.isNotEmpty() && output[output.length - 1] != '\n') {
            output.append('\n')
        }
    }
}

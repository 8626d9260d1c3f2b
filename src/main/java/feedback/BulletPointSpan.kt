/*
 * Reserves a leading margin for a dot plus a gap, and paints the dot, filled, on the first line of
 * the spanned text.
 */
package feedback

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/** A list item's bullet: a dot of radius [radius] px before the text, which starts [gapWidth] px after it. */
class BulletPointSpan(private val radius: Int, private val gapWidth: Int) : LeadingMarginSpan {

    /**
     * Example: radius 6 and gapWidth 10 give 22 px, which is 12 for the dot's width and 10 of
     * space.
     */
    override fun getLeadingMargin(first: Boolean): Int = 2 * radius + gapWidth

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?,
    ) {
        // Only the first line of an item gets the dot.
        if ((text as? Spanned)?.getSpanStart(this) == start) {
            // The paint is shared with the text, so its style is saved here and restored after the
            // fill.
            val style = paint.style
            paint.style = Paint.Style.FILL
            // dir is 1 or -1 with the paragraph direction, so the centre lands one radius inside
            // the margin either way. Vertically it sits midway between top and bottom.
            canvas.drawCircle((x + dir * radius).toFloat(), (top + bottom) / 2f, radius.toFloat(), paint)
            paint.style = style
        }
    }
}

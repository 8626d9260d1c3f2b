package com.selmemex.mobilesdk.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

/**
 * Shrinks the text size on each layout until the whole string's measured width fits inside the
 * padding; the size never grows back.
 */
@SuppressLint("AppCompatCustomView")
class AutoFitTextView constructor(
    context: Context,
    attrs: AttributeSet?
) : TextView(context, attrs) {

    private var notifyListener: (() -> Unit)? = null

    var minSizeSp = 6

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        /* -- Retrieve current layout text instance -- */
        /* ------------------------------------------ */
        val text = this.text.toString()

        /* -- Counts available paddings to nullify them in textSize counter -- */
        /* --------------------------------------------------------------- */
        val paddingsX = this.paddingLeft + this.paddingRight

        /* -- Sets the min text size for the layout instance -- */
        /* ------------------------------------------------- */
        val minSize = this.minSizeSp * context.resources.displayMetrics.scaledDensity

        /* -- Initialise a paint for width & height measurements -- */
        /* ---------------------------------------------------- */
        val paint = Paint(this.paint)

        /* -- Width available for the text -- */
        /* ---------------------------------*/
        val availableWidth = (width - paddingsX - 1)

        // Both bounds are pixels; with minSizeSp 6 and scaledDensity 2, lowerBound is 12px.
        var lowerBound = minSize
        var upperBound = this.textSize

        paint.textSize = upperBound

        // Steps down 1px at a time, so 40px text measuring 500px in 400px ends near 32px.
        while (availableWidth < paint.measureText(text)) {
            // in case if text can't fit itself into the given bounds
            if (lowerBound >= upperBound) {
                upperBound = lowerBound
                break
            }
            upperBound -= 1F

            paint.textSize = upperBound
        }

        notifyListener?.invoke()
        // Applies the result in pixels after the listener runs, so the listener sees the old size.
        presetMetrics(upperBound)
    }

    fun setNotifyListener(unit: () -> Unit) {
        this.notifyListener = unit
    }

    private fun presetMetrics(targetSize: Float) {
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetSize)
    }

    companion object
}

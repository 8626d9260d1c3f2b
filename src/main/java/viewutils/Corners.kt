package viewutils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounds this view's corners to [radius] and cuts its content to them. With [removeTopPadding]
 * the rounded outline starts [radius] above the view, so only the bottom corners show round.
 */
fun View.setRadius(radius: Float, removeTopPadding: Boolean = false) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val top = if (removeTopPadding) -radius.toInt() else 0
            outline.setRoundRect(0, top, view.width, view.height, radius)
        }
    }
    clipToOutline = true
}

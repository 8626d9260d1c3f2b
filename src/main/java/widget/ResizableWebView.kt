package widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView that tells a callback its new height each time its size changes, so a list row can
 * remember how tall its web content was.
 */
class ResizableWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    private var onSizeChanged: ((Int) -> Unit)? = null

    /** Null removes the callback. */
    fun setOnSizeChangedCallback(callback: ((Int) -> Unit)?) {
        onSizeChanged = callback
    }

    override fun onSizeChanged(w: Int, h: Int, ow: Int, oh: Int) {
        super.onSizeChanged(w, h, ow, oh)
        onSizeChanged?.invoke(h)
    }
}

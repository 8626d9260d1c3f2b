/*
 * Stand-in for the video player SDK's helpers of its time bar (com.selnorix.bbnativeplayersdk.
 * YouTubeTimeBar; the SDK is not part of this build): the scrub listener that shows the preview,
 * the chapter segments and highlight markers it draws, the fade of the preview and the bar's
 * styleable attributes.
 */
package adplayer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.google.android.exoplayer2.ui.TimeBar
import com.selnorix.bbnativeplayersdk.YouTubeTimeBar

/** Shows the preview while the bar is scrubbed and hides it when the scrub ends. */
class ScrubListenerAdapter(private val bar: YouTubeTimeBar) : TimeBar.OnScrubListener {
    override fun onScrubStart(timeBar: TimeBar, position: Long) = YouTubeTimeBar.showPreviewAt(bar, position)

    override fun onScrubMove(timeBar: TimeBar, position: Long) = YouTubeTimeBar.updatePreviewAt(bar, position)

    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        bar.previewLayout?.visibility = View.GONE
    }
}

/** One chapter's stretch of the bar: its time span and its pixels. */
class SegmentRect(@JvmField val startMs: Long, @JvmField val endMs: Long, left: Int, right: Int) {
    @JvmField
    val left = left.toFloat()

    @JvmField
    val right = right.toFloat()
}

/** A highlight's dot on the bar: its time and its x. */
class HighlightMarker(@JvmField val timeMs: Long, x: Int) {
    @JvmField
    val x = x.toFloat()
}

/** The end of the preview's fade-in; the preview stays as the fade left it. */
class FadeInListener : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {}
}

/** The bar's styleable attributes (res/values/video.xml). */
object TimeBarAttrs {
    @JvmField
    val YOUTUBE_TIME_BAR: IntArray = R.styleable.YouTubeTimeBar
}

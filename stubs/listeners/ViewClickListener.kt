package listeners

import adplayer.AdPlaceholderView
import adplayer.ErrorScreenView
import adplayer.PlayRow
import adplayer.ReplayLayout
import android.view.View

/**
 * Stand-in for the video player SDK's click listener of its screens (the SDK is not part of this
 * build): 6 the start screen's play button plays, 4 the end screen's replay plays the clip again,
 * 5 a tap on the error screen closes it, 3 the ad placeholder's button (ads are not rebuilt) does
 * nothing.
 */
class ViewClickListener(private val view: View, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            6 -> (view as PlayRow).programController?.playWhenReady(true)
            4 -> (view as ReplayLayout).programController?.let { it.seekTo(0, true); it.playWhenReady(true) }
            5 -> (view as ErrorScreenView).visibility = View.GONE
            else -> (view as? AdPlaceholderView)?.let {}
        }
    }
}

package actions

import adplayer.NativePlayerView
import android.view.View
import android.widget.ImageView

/**
 * Stand-in for the video player SDK's toggle button listener (the SDK is not part of this build):
 * kind 2, the full-screen view's mute button, toggles the player's sound.
 */
class ToggleClickListener(private val kind: Int, private val player: NativePlayerView, private val button: ImageView) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 2) player.toggleMute(button)
    }
}

package controls

import adplayer.NativePlayerView
import com.google.android.exoplayer2.ForwardingPlayer
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Stand-in for the video player SDK's binding of the control bar (the SDK is not part of this
 * build): the player view's controls run the forwarding player, and the share button works only
 * while it is offered.
 */
object ControlsBinder {
    @JvmStatic
    fun bindPlayer(player: ForwardingPlayer, view: PlayerView, host: NativePlayerView) {
        view.player = player
    }

    @JvmStatic
    fun bindControls(player: ForwardingPlayer, view: PlayerView, host: NativePlayerView, shareEnabled: Boolean) {
        view.findViewById<android.view.View>(adplayer.R.id.btnShare)?.isEnabled = shareEnabled
    }
}

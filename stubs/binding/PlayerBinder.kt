package binding

import adplayer.PlayerController
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ForwardingPlayer
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Stand-in for the video player SDK's player binding (the SDK is not part of this build): the view
 * shows the player through a forwarding player, which the view later moves between its inline and
 * full-screen surfaces.
 */
class PlayerBinder(player: ExoPlayer, view: PlayerView?, private val controller: PlayerController?) {
    /**
     * The controller is only stored, never called.
     */
    init {
        view?.player = ForwardingPlayer(player)
    }
}

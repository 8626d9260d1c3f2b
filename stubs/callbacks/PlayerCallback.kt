package callbacks

import adplayer.NativePlayerView

/** Stand-in for a callback of the video player SDK that the player view keeps; nothing calls it. */
class PlayerCallback(private val view: NativePlayerView, private val kind: Int)

/*
 * Stand-in for the video player SDK's player settings and its shorts player controller (the SDK is
 * not part of this build); the player view keeps none of them.
 */
package playback

class PlayerConfig

/** The player controller of the view's shorts mode: it is told when the content may start. */
class ShortsPlayerController {
    private var isReady = false

    fun setReady(ready: Boolean) {
        isReady = ready
    }
}

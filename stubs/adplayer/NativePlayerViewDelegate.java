package adplayer;

/**
 * Stand-in for the video player SDK's view delegate (the SDK is not part of this build; its
 * decompiled view, adplayer/NativePlayerView.kt, stays out). The stand-in view never calls it back.
 */
public interface NativePlayerViewDelegate {
    default void didTriggerPlaying(NativePlayerView view) {
    }
}

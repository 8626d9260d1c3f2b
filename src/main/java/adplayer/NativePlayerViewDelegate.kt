/*
 * Declares the callbacks a NativePlayerView sends out. Each takes the view first, so one delegate
 * can serve several views and tell them apart. Every body is an empty default, so adding a
 * callback here breaks no implementer.
 */
package adplayer

import com.selnorix.bbnativeshared.model.MediaClip
import com.selnorix.bbnativeshared.model.Project
import state.Phase
import state.State

/**
 * What a NativePlayerView tells its host (NativePlayerView.delegate): each callback that the view
 * makes from its events. A host overrides the ones it needs; the others do nothing.
 */
interface NativePlayerViewDelegate {
    /**
     * The url is nullable, so a delegate must handle setup without one.
     */
    fun didSetupWithJsonUrl(view: NativePlayerView, url: String?) {}
    /**
     * Errors arrive as a nullable String, not as an exception.
     */
    fun didFailWithError(view: NativePlayerView, error: String?) {}
    fun didTriggerProjectLoaded(view: NativePlayerView, project: Project?) {}
    fun didTriggerMediaClipLoaded(view: NativePlayerView, clip: MediaClip?) {}
    fun didTriggerMediaClipFailed(view: NativePlayerView) {}
    /**
     * Phase and State come from the state package and are passed non-null.
     */
    fun didTriggerPhaseChange(view: NativePlayerView, phase: Phase) {}
    fun didTriggerStateChange(view: NativePlayerView, state: State) {}
    fun didTriggerModeChange(view: NativePlayerView, mode: String?) {}
    fun didTriggerCanPlay(view: NativePlayerView) {}
    fun didTriggerPlay(view: NativePlayerView) {}
    fun didTriggerPlaying(view: NativePlayerView) {}
    fun didTriggerPause(view: NativePlayerView) {}
    fun didTriggerEnded(view: NativePlayerView) {}
    fun didTriggerStall(view: NativePlayerView) {}
    fun didTriggerSeeking(view: NativePlayerView) {}
    /**
     * Offset, duration and volume arrive as Double; no unit or range is fixed here.
     */
    fun didTriggerSeeked(view: NativePlayerView, offset: Double) {}
    fun didTriggerDurationChange(view: NativePlayerView, duration: Double) {}
    fun didTriggerVolumeChange(view: NativePlayerView, volume: Double) {}
    /**
     * why is a nullable String in both auto-pause callbacks.
     */
    fun didTriggerAutoPause(view: NativePlayerView, why: String?) {}
    fun didTriggerAutoPausePlay(view: NativePlayerView, why: String?) {}
    fun didTriggerFullscreen(view: NativePlayerView) {}
    fun didTriggerRetractFullscreen(view: NativePlayerView) {}
    fun didRequestCollapse(view: NativePlayerView) {}
    fun didRequestExpand(view: NativePlayerView) {}
    fun didRequestOpenUrl(view: NativePlayerView, url: String?) {}
    fun didTriggerViewStarted(view: NativePlayerView) {}
    fun didTriggerViewFinished(view: NativePlayerView) {}
    /**
     * The only callback with a map; ident, ev and aux are all non-null.
     */
    fun didTriggerCustomStatistics(view: NativePlayerView, ident: String, ev: String, aux: Map<String, String>) {}
    fun didTriggerAdLoadStart(view: NativePlayerView) {}
    fun didTriggerAdLoaded(view: NativePlayerView) {}
    fun didTriggerAdStarted(view: NativePlayerView) {}
    /**
     * Quartiles are three separate callbacks with no argument, so a delegate tells them apart by
     * which one runs.
     */
    fun didTriggerAdQuartile1(view: NativePlayerView) {}
    fun didTriggerAdQuartile2(view: NativePlayerView) {}
    fun didTriggerAdQuartile3(view: NativePlayerView) {}
    fun didTriggerAdFinished(view: NativePlayerView) {}
    fun didTriggerAllAdsCompleted(view: NativePlayerView) {}
    fun didTriggerAdNotFound(view: NativePlayerView) {}
    fun didTriggerAdError(view: NativePlayerView, error: String?) {}
}

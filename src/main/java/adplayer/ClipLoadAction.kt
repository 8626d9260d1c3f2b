/*
 * Loads one MediaClip onto the host's playback controller as a suspend lambda; label, flags and
 * duration come from shared Ref holders that are read only when it runs.
 */
package adplayer

import com.selnorix.bbnativeshared.model.MediaClip
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/** Coroutine body that loads a single clip onto the PlaybackController. */
class ClipLoadAction(
    private val host: NativePlayerView,
    private val params: Map<String, Any?>,
    private val label: Ref.ObjectRef<String?>,
    private val flags: Ref.IntRef,
    private val durationMs: Ref.ObjectRef<Number?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val controller = host.playbackController ?: return
        // A missing or non-MediaClip clipData value throws ClassCastException.
        val clip = params["clipData"] as MediaClip
        controller.loadClip(clip, label.element, flags.element, durationMs.element)
    }
}

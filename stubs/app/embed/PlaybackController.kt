/*
 * Stand-in for the video player SDK's playback controller (the SDK is not part of this build; its
 * NativePlayerView and its lambdas in app/embed and app/autoplay are the first commit's): it runs
 * the programme of a player. When the embed is loaded on the bus it takes the clip that the embed
 * names, announces it (phase, state, clip loaded with its embed) and hands its stream to the player's controls;
 * it plays, pauses, seeks and stops on request, and after a clip ends it offers the next clip of
 * its list (up next, with the autoplay countdown of app/autoplay) and plays it when the countdown
 * finishes or on request.
 */
package app.embed

import adplayer.AdController
import adplayer.AudioPosterController
import adplayer.PlaybackControls
import analytics.AnalyticsReporter
import android.os.Handler
import android.os.Looper
import android.util.Log
import api.ApiRequest
import app.api.RelatedItem
import app.autoplay.AutoPlayNextTimer
import bus.EventBusImpl
import com.google.android.exoplayer2.ExoPlayer
import com.selnorix.bbnativeshared.model.EmbedObject
import com.selnorix.bbnativeshared.model.MediaClip
import com.selnorix.bbnativeshared.model.MediaClipList
import com.selnorix.bbnativeshared.model.Project
import events.EventListener
import loading.ErrorSink
import model.EventType
import playlist.ClipLoader
import playlist.PlaylistController
import state.Phase
import state.State

class PlaybackController : EventListener {
    var eventBus: EventBusImpl? = null
    var clipId = ""
    var clipListId = ""
    var playoutName = ""
    var autoPlay = true
    var phase = Phase.INIT
    var state = State.IDLE
    var title = ""
    var playbackRate = 1.0f
    var clips: MutableList<MediaClip> = ArrayList()
    var clipIndex = -1
    var clipLists: MutableList<MediaClipList> = ArrayList()
    var clipListIndex = -1
    var relatedClips: MutableList<RelatedItem> = ArrayList()
    var subtitleTracks: MutableList<Any?> = ArrayList()
    var chapters: MutableList<Any?> = ArrayList()
    var apiRequest: ApiRequest? = null
    var apiClient: ErrorSink? = null
    var clipLoader: ClipLoader? = null
    var analyticsReporter: AnalyticsReporter? = null
    var playlistController: PlaylistController? = null
    var playbackControls: PlaybackControls? = null
        set(value) {
            field = value
            value?.controller = this
        }
    var adController: AdController? = null
    var adScheduler: AdScheduler? = null
    var adTracker: AdScheduler? = null
    var audioPosterController: AudioPosterController? = null
    val relatedClipsController = RelatedClipsController()
    val playerManager get() = playbackControls?.playerManager
    private var player: ExoPlayer? = null
    private var autoPlayNextTimer: AutoPlayNextTimer? = null
    private var embedObject: EmbedObject? = null
    private val main = Handler(Looper.getMainLooper())

    /** The player that plays the content when the view swaps in another one (its shorts mode). */
    fun setPlayer(player: ExoPlayer?) {
        this.player = player
    }

    /** Content by id: a clip ("c") of the current embed's clip list; others are not served. */
    fun loadContent(id: String, type: String, caller: String, play: Boolean, seekTo: Number?) {
        val clip = clips.firstOrNull { it.id == id }
        if (type == "c" && clip != null) loadContent(clip, caller, play, seekTo) else fail("No content $type/$id")
    }

    /** A clip plays at once; a clip list or project plays its first clip and keeps the others as up next. */
    fun loadContent(content: Any, caller: String, play: Boolean, seekTo: Number?) {
        val list = when (content) {
            is MediaClipList -> content.items
            is Project -> content.clips
            else -> listOf(content as MediaClip)
        }
        if (content is Project) publish(EventType.bb_project_loaded, mapOf("projectData" to content))
        if (list.isEmpty()) return fail("Empty content")
        clips = list.toMutableList()
        play(0, play, seekTo)
    }

    private fun play(index: Int, play: Boolean, seekTo: Number?) {
        val clip = clips[index]
        clipIndex = index
        clipId = clip.id ?: ""
        title = clip.title ?: ""
        autoPlay = play
        dismissUpNext()
        publish(EventType.bb_mediaclip_loadstart, mapOf("clipData" to clip))
        announcePhase(Phase.MAIN)
        announceState(State.LOADING)
        publish(EventType.bb_mediaclip_loaded, mapOf("clipData" to clip, "embedObject" to embedObject))
        val src = clip.src
        if (src == null) return fail("Clip ${clip.id} has no stream")
        playbackControls?.load(src, play, seekTo)
    }

    private fun fail(reason: String) {
        Log.d("PlaybackController", reason)
        publish(EventType.bb_mediaclip_failed, null)
        announceState(State.ERROR, reason)
    }

    fun playWhenReady(play: Boolean) {
        // Playing again after the end (replay) is back in the main phase.
        if (play && phase == Phase.EXIT) announcePhase(Phase.MAIN)
        if (play) playbackControls?.play() else playbackControls?.pause()
    }

    fun togglePlay(userAction: Boolean) {
        if (state == State.PLAYING) pausePlayback() else playWhenReady(true)
    }

    fun pausePlayback() {
        playbackControls?.pause()
    }

    fun stopPlayback() {
        playbackControls?.stop()
        announcePhase(Phase.INIT)
        announceState(State.IDLE)
    }

    /** The current clip is done with: its playback stops (the autoplay countdown's end). */
    fun stop() {
        playbackControls?.stop()
    }

    fun seekTo(seconds: Number, userAction: Boolean) {
        playbackControls?.seekTo((seconds.toDouble() * 1000).toLong())
    }

    fun seekBy(seconds: Double, userAction: Boolean) {
        playbackControls?.seekBy((seconds * 1000).toLong())
    }

    /** The clip after the current one, or null. */
    fun nextClip(): MediaClip? = clips.getOrNull(clipIndex + 1)

    fun playNext() {
        if (nextClip() != null) play(clipIndex + 1, true, null)
    }

    fun dismissUpNext() {
        autoPlayNextTimer?.cancel()
    }

    // Called by the player's controls as the playback goes.
    fun announcePhase(value: Phase) {
        phase = value
        publish(EventType.bb_phase_change, mapOf("phase" to value, "willAutoPlay" to autoPlay))
    }

    fun announceState(value: State, reason: String? = null) {
        state = value
        publish(EventType.bb_state_change, if (reason == null) mapOf("state" to value) else mapOf("state" to value, "reason" to reason))
    }

    /** After the last frame: the end screen, and the next clip with its countdown when there is one. */
    fun onEnded() {
        announceState(State.IDLE)
        announcePhase(Phase.EXIT)
        val next = nextClip() ?: return
        publish(EventType.PLAYLISTITEMCHANGE, mapOf("item" to next))
        publish(EventType.PLAYLISTITEMCHANGESTART, null)
        val timer = autoPlayNextTimer ?: AutoPlayNextTimer(eventBus, this).also { autoPlayNextTimer = it }
        timer.start()
    }

    override fun onEvent(eventType: EventType, map: Map<String, Any>?) {
        when (eventType) {
            EventType.bb_embed_loaded -> {
                val embed = map?.get("embedObject") as? EmbedObject ?: return
                embedObject = embed
                playoutName = embed.embedData?.playout ?: ""
                val options = map["options"] as? Map<*, *>
                val play = options?.get("autoPlay") == true || embed.playoutData?.autoPlay == "true"
                (embed.clipListData ?: embed.clipData)?.let { loadContent(it, "embed", play, null) }
            }
            // Without its embed the player has nothing to play: its error screen says so, once the
            // screen has heard the failure too.
            EventType.bb_embed_failed -> main.post { announceState(State.ERROR, "embed") }
            EventType.bb_autoplaynexttimer_tick ->
                publish(EventType.PLAYLISTITEMCHANGECOUNTDOWN, mapOf("remainingTime" to map?.get("remainingTime")))
            // The timer stops the finished clip right after this event; the next one starts after that.
            EventType.bb_autoplaynexttimer_finished -> main.post { playNext() }
            else -> {}
        }
    }

    private fun publish(type: EventType, data: Map<String, Any?>?) {
        eventBus?.publish(type, data)
    }

    companion object {
        @JvmStatic
        fun reportException(e: Exception) {
            Log.e("PlaybackController", "error", e)
        }
    }
}

/** The related items that the app offers as default playout data (NativePlayerView.setProperty). */
class RelatedClipsController {
    var relatedItems: List<RelatedItem>? = null
    var hasRelatedItems = false
    var relatedItemsValid = false
    val items: MutableList<RelatedItem> = ArrayList()
    val clips: MutableList<MediaClip> = ArrayList()
    val excludedKeys: MutableList<String> = ArrayList()
    var listener: EventBusImpl? = null
    var currentItem: RelatedItem? = null

    fun update(item: RelatedItem?) {
        currentItem = item
    }
}

/** The ad scheduler and tracker of the SDK: ads are not rebuilt, so the controller holds none. */
class AdScheduler {
    var adController: AdController? = null
}

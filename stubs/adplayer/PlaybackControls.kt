/*
 * Stand-in for the video player SDK's playback controls (the SDK is not part of this build): they
 * drive the view's ExoPlayer for the programme's controller (load a stream, play, pause, seek,
 * stop, mute) and report what the player does on the bus: duration, can play, playing, pause,
 * seeks, stalls, the end of the clip and errors.
 */
package adplayer

import android.content.Context
import app.embed.PlaybackController
import bus.EventBusImpl
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.gms.cast.framework.CastSession
import com.selnorix.bbnativeshared.model.Audiotrack
import com.selnorix.bbnativeshared.model.Quality
import com.selnorix.bbnativeplayersdk.YouTubeTimeBar
import events.EventListener
import model.EventType
import state.State

class PlaybackControls(private val eventBus: EventBusImpl?, private val player: ExoPlayer?) : Player.Listener, EventListener {
    var context: Context? = null
    var timeBar: YouTubeTimeBar? = null
    var controller: PlaybackController? = null
    val playerManager = PlayerManager(player, eventBus)
    private var ready = false
    private var volume = 1.0f

    init {
        player?.addListener(this)
        eventBus?.register(this)
    }

    fun load(src: String, play: Boolean, seekTo: Number?) {
        val p = player ?: return
        ready = false
        p.setMediaItem(MediaItem.fromUri(src), seekTo?.let { (it.toDouble() * 1000).toLong() } ?: C.TIME_UNSET)
        p.playWhenReady = play
        p.prepare()
    }

    fun play() {
        player?.play()
        eventBus?.publish(EventType.bb_play, null)
    }

    fun pause() {
        player?.pause()
    }

    fun stop() {
        player?.stop()
    }

    fun seekTo(positionMs: Long) {
        val p = player ?: return
        eventBus?.publish(EventType.bb_seeking, null)
        p.seekTo(positionMs.coerceAtLeast(0))
        eventBus?.publish(EventType.bb_seeked, mapOf("seekOffset" to (p.currentPosition / 1000.0).toString()))
    }

    fun seekBy(deltaMs: Long) {
        player?.let { seekTo(it.currentPosition + deltaMs) }
    }

    /** The cast session that playback would move to; cast is not rebuilt, so playback stays here. */
    fun setCastSession(session: CastSession?, userAction: Boolean) {}

    /** The subtitle choice: the stand-in streams carry no subtitles. */
    fun subtitleState(): String = "off"

    override fun onPlaybackStateChanged(playbackState: Int) {
        val p = player ?: return
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                eventBus?.publish(EventType.bb_loading, null)
                if (ready) eventBus?.publish(EventType.bb_stall, null)
            }
            Player.STATE_READY -> if (!ready) {
                ready = true
                eventBus?.publish(EventType.bb_durationchange, mapOf("duration" to p.duration / 1000.0))
                eventBus?.publish(EventType.bb_canplay, null)
                if (!p.playWhenReady) controller?.announceState(State.PAUSED)
            }
            Player.STATE_ENDED -> {
                eventBus?.publish(EventType.bb_ended, null)
                controller?.onEnded()
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val p = player ?: return
        if (isPlaying) {
            eventBus?.publish(EventType.bb_playing, null)
            controller?.announceState(State.PLAYING)
        } else if (p.playbackState == Player.STATE_READY && !p.playWhenReady) {
            eventBus?.publish(EventType.bb_pause, null)
            controller?.announceState(State.PAUSED)
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        eventBus?.publish(EventType.bb_mediaclip_failed, null)
        controller?.announceState(State.ERROR, error.message)
    }

    override fun onEvent(eventType: EventType, map: Map<String, Any>?) {
        when (eventType) {
            EventType.bb_master_mute -> player?.volume = 0f
            EventType.bb_master_unmute -> player?.volume = volume
            EventType.bb_master_volume -> (map?.get("volume") as? Double)?.let { volume = it.toFloat(); player?.volume = volume }
            else -> {}
        }
    }
}

/** The tracks of the playing clip that the settings sheet chooses from. */
class PlayerManager(val player: ExoPlayer?, private val eventBus: EventBusImpl?) {
    var selectedAudioLanguage: String? = null
    val audiotracks: MutableList<Audiotrack> = ArrayList()

    fun selectSubtitle(id: String) {
        eventBus?.publish(EventType.bb_subtitle_selected, mapOf("id" to id))
    }

    /** A quality caps the video height; null lets the player choose. */
    fun selectQuality(quality: Quality?) {
        val p = player ?: return
        p.trackSelectionParameters = p.trackSelectionParameters.buildUpon().setMaxVideoSize(Int.MAX_VALUE, quality?.height ?: Int.MAX_VALUE).build()
    }

    fun notifyTracksChanged() {}
}

/*
 * Turns string-keyed argument maps into player actions and keeps the overlay screens in step with
 * the player's mode, phase and state. Method calls arrive in handleMethodCall, which turns a
 * content ID, inline data or JSON text into one load request for the playback controller, forwards
 * transport commands, and passes selected widget events to the event bus. The three change
 * handlers store the latest mode, phase and state in fields, notify the delegate and then call
 * updateScreenVisibility. That method hides the overlay screens and shows at most one of them,
 * chosen from those fields and the autoPlayPending and isControlsVisible flags. Flags changed by
 * play, stop and seek only show on screen at the next updateScreenVisibility call.
 */
package adplayer

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.embed.PlaybackController
import app.errors.ErrorSink
import app.eventbus.EventBusImpl
import app.listener.EventListener
import app.player.PlayerListener
import app.util2.AppUtils
import app.util2.EmbedRequest
import com.selnorix.bbnativeplayersdk.SettingsBottomSheetDialog
import com.selnorix.bbnativeshared.enums.EventType
import com.selnorix.bbnativeshared.enums.Phase
import com.selnorix.bbnativeshared.enums.PlayerMethod
import com.selnorix.bbnativeshared.enums.State
import com.selnorix.bbnativeshared.model.MediaClip
import com.selnorix.bbnativeshared.model.MediaClipList
import com.selnorix.bbnativeshared.model.Playout
import com.selnorix.bbnativeshared.model.Project
import com.selnorix.bbnativeshared.model.TypedObject
import com.google.android.exoplayer2.ui.PlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

// Excerpt: one part of the NativePlayerView class. This part holds the handlers that
// respond to map-based events (mode, phase and state changes, visibility
// updates, and the dispatch of method calls to the playback controller and the event bus).
// Members used here but declared elsewhere in the class:
//   private fun getActivity(): AppCompatActivity?
//   fun collapse()
//   fun enterFullScreen(muted: Boolean)
//   fun exitFullScreen(muted: Boolean)
//   fun expand()
//   fun getProperty(key: Int): Any?
class NativePlayerView(
    context: Context
) : FrameLayout(context), EventListener {

    private var container: FrameLayout? = null
    /**
     * When non-null, updateScreenVisibility hides its control bar and marks it suppressed in
     * commercial mode, and clears that mark in any other mode.
     */
    private val controlBarOverlay: LoadingOverlayView?
    private var playerView: PlayerView? = null
    internal var _fullScreenPlayerView: PlayerView? = null
    internal var _player: PlayerListener? = null
    internal var _mainrollPlayer: PlayerListener? = null
    internal var _playout: Playout? = null
    internal var _noChromeCast: Boolean = false
    internal var modalAppCompatActivity: AppCompatActivity? = null

    private var isControlsVisible: Boolean = false
    private var canPlay: Boolean = false
    /**
     * Last phase received by onPhaseChange; a phase change without a "phase" key keeps the
     * previous value.
     */
    private var loadState: Phase? = null
    /**
     * Last state received by onStateChange, kept the same way when the "state" key is missing.
     */
    private var playState: State? = null
    /**
     * Holds the mode string from onModeChange, not an ID; updateScreenVisibility compares it with
     * "commercial".
     */
    private var contentId: String? = null

    private val initScreen: InitScreenView
    private val centerControls: PlayoutOverlayView
    internal val _endScreenView: EndScreenView
    private val bottomControls: BottomControlsView
    private val commercialScreen: CommercialScreenView
    private val clipInfoView: ClipInfoView
    private var settingsDialog: SettingsBottomSheetDialog? = null

    private val coroutineScope: CoroutineScope
    private var eventBus: EventBusImpl? = null
    private var playbackController: PlaybackController? = null
    private var errorSink: ErrorSink? = null
    private var embedRequest: EmbedRequest? = null

    private var player: NativePlayer? = null

    var delegate: AuthRequestEvent? = null

    /**
     * Set by play and seek, cleared by stop, and overwritten by the phase event's "willAutoPlay"
     * value; while true, the init and paused screens stay hidden.
     */
    private var autoPlayPending = false

    private val overlayViews: ArrayList<View> = ArrayList()

    private companion object {
        private const val TAG = "BBNativePlayerView"
    }

    /**
     * Dispatches one player method; a null or missing argument makes most branches do nothing.
     */
    fun handleMethodCall(method: PlayerMethod, arguments: Map<String, Any?>?) {
        when (method) {
            PlayerMethod.setProperty -> {

                if (arguments != null) {
                    // Defaults used when the map lacks the key: caller "external", autoplay on,
                    // and no seek position.
                    var caller = "external"
                    var doPlay: Boolean = true
                    var seekTo: Number? = null
                    var newClipId: String? = if (arguments["clipId"] is String) arguments["clipId"] as String else null
                    var contentType = "c"
                    // Later checks overwrite earlier ones, so the ID priority is projectId, then
                    // cliplistId, then clipId; with both clipId "a" and projectId "b", "b" is
                    // loaded as type "p".
                    if (arguments["cliplistId"] is String) {
                        newClipId = arguments["cliplistId"] as String
                        contentType = "l"
                    }
                    if (arguments["projectId"] is String) {
                        newClipId = arguments["projectId"] as String
                        contentType = "p"
                    }
                    if (arguments["initiator"] is String) caller = arguments["initiator"] as String
                    // Only the exact text "true" enables autoplay from a string, so "TRUE" or "1"
                    // turns it off.
                    if (arguments["autoPlay"] is String) doPlay = ((arguments["autoPlay"] as String) == "true")
                    if (arguments["autoPlay"] is Boolean) doPlay = (arguments["autoPlay"] as Boolean)
                    // Unparseable text gives null, so no seek is requested, while a numeric value
                    // is passed through unchanged.
                    if (arguments["seekTo"] is String) seekTo = (arguments["seekTo"] as String).toDoubleOrNull()
                    if (arguments["seekTo"] is Number) seekTo = (arguments["seekTo"] as Number)
                    // An ID wins over all inline data; only the first non-null data key below is
                    // used, in the order shown.
                    if (newClipId != null) {
                        playbackController?.loadContent(newClipId, contentType, caller, doPlay, seekTo)
                        return
                    } else if (arguments["projectData"] != null){
                        // The coroutine starts on the main dispatcher, but both the loading and
                        // the loadContent call run on the default dispatcher; a null result from
                        // ContentLoader loads nothing.
                        coroutineScope.launch (Dispatchers.Main) {
                            withContext(Dispatchers.Default) {
                                ContentLoader().loadProject(arguments, caller, doPlay, seekTo)?.let { content ->
                                    playbackController?.loadContent(content, caller, doPlay, seekTo)
                                }
                            }
                        }
                    } else if (arguments["clipListData"] != null){
                        coroutineScope.launch (Dispatchers.Main){
                            withContext(Dispatchers.Default) {
                                ContentLoader().loadClipList(arguments, caller, doPlay, seekTo)?.let { content ->
                                    playbackController?.loadContent(content, caller, doPlay, seekTo)
                                }
                            }
                        }
                    } else if (arguments["clipData"] != null){
                        coroutineScope.launch (Dispatchers.Main){
                            withContext(Dispatchers.Default) {
                                ContentLoader().loadClip(arguments, caller, doPlay, seekTo)?.let { content ->
                                    playbackController?.loadContent(content, caller, doPlay, seekTo)
                                }
                            }
                        }
                    } else if (arguments["clipDataJsonString"] != null){
                        // Unlike the branches above, the JSON text is parsed right away on the
                        // calling thread, and only the load call is moved to a coroutine.
                        val jsonString = arguments["clipDataJsonString"] as String
                        val clip: MediaClip? = try {
                            val json = Json { ignoreUnknownKeys = true }
                            val cleanJson = AppUtils.normalizeJson(jsonString)
                            // A first decode reads only the type tag, so a payload of another kind
                            // yields null instead of a partly filled clip; ignoreUnknownKeys lets
                            // extra fields through.
                            if (json.decodeFromString<TypedObject>(cleanJson).type == "MediaClip") {
                                // The normalized text is attached to the result so the raw form
                                // travels with the decoded clip.
                                json.decodeFromString<MediaClip>(cleanJson).also { it.rawJsonString = cleanJson }
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            Log.d("ContentLoader.parseMediaClip", "Error parsing Data: $e\n")
                            null
                        }
                        if (clip != null) {
                            coroutineScope.launch (Dispatchers.Main) {
                                withContext(Dispatchers.Default) {
                                    playbackController?.loadContent(clip, caller, doPlay, seekTo)
                                }
                            }
                        }
                    } else if (arguments["projectDataJsonString"] != null){
                        val jsonString = arguments["projectDataJsonString"] as String
                        val project: Project? = try {
                            val json = Json { ignoreUnknownKeys = true }
                            val cleanJson = AppUtils.normalizeJson(jsonString)
                            // Same two-step decode as for clips, but the type tag must read
                            // "Project".
                            if (json.decodeFromString<TypedObject>(cleanJson).type == "Project") {
                                json.decodeFromString<Project>(cleanJson).also { it.rawJsonString = cleanJson }
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            Log.d("ContentLoader.parseProject", "Error parsing Data: $e\n")
                            null
                        }
                        if (project != null) {
                            coroutineScope.launch (Dispatchers.Main) {
                                withContext(Dispatchers.Default) {
                                    playbackController?.loadContent(project, caller, doPlay, seekTo)
                                }
                            }
                        }
                    } else if (arguments["clipListDataJsonString"] != null){
                        val jsonString = arguments["clipListDataJsonString"] as String
                        val clipList: MediaClipList? = try {
                            val json = Json { ignoreUnknownKeys = true }
                            val cleanJson = AppUtils.normalizeJson(jsonString)
                            // Same two-step decode again, here requiring the type tag
                            // "MediaClipList".
                            if (json.decodeFromString<TypedObject>(cleanJson).type == "MediaClipList") {
                                json.decodeFromString<MediaClipList>(cleanJson).also { it.rawJsonString = cleanJson }
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            Log.d("ContentLoader.parseMediaClipList", "Error parsing Data: $e\n")
                            null
                        }
                        if (clipList != null) {
                            coroutineScope.launch (Dispatchers.Main) {
                                withContext(Dispatchers.Default) {
                                    playbackController?.loadContent(clipList, caller, doPlay, seekTo)
                                }
                            }
                        }
                    } else if (arguments["adServicesData"] != null){
                    }
                }
            }
            PlayerMethod.play -> {
                // If playback cannot start yet, isControlsVisible is set so updateScreenVisibility
                // keeps the init and paused screens hidden while the play request waits.
                autoPlayPending = true
                if (canPlay){
                    playbackController?.playWhenReady(true)
                    isControlsVisible = false
                } else {
                    isControlsVisible = true
                }
            }
            PlayerMethod.stop -> {
                // Both flags are cleared so the next visibility update can show the idle screens
                // again.
                autoPlayPending = false
                isControlsVisible = false
                playbackController?.stopPlayback()
            }
            PlayerMethod.seek -> {
                autoPlayPending = true
                var seekTo: Number? = null
                if (arguments != null) {
                    // Accepts the offset as text or as a number; text that fails to parse leaves
                    // seekTo null and no seek is issued.
                    if (arguments["offsetInSeconds"] is String)
                        seekTo = (arguments["offsetInSeconds"] as String).toDoubleOrNull()
                    if (arguments["offsetInSeconds"] is Number)
                        seekTo = (arguments["offsetInSeconds"] as Number)
                }
                if (seekTo != null) {
                    playbackController?.seekTo(seekTo, false)
                }
            }
            PlayerMethod.pause -> {
                playbackController?.pausePlayback()
            }
            PlayerMethod.collapse -> {
                collapse()
            }
            PlayerMethod.expand -> {
                expand()
            }
            PlayerMethod.enterFullscreen -> {
                enterFullScreen(false)
            }
            PlayerMethod.exitFullscreen -> {
                exitFullScreen(false)
            }
            PlayerMethod.widgetEvent -> {
                if (arguments != null && arguments["eventType"] is String) {
                    var eventType: EventType? = null
                    try {
                        // valueOf throws for names that match no constant; that case becomes null
                        // and falls into the else branch.
                        eventType = EventType.valueOf(arguments["eventType"] as String)
                    } catch (err: IllegalArgumentException) {
                        eventType = null
                    }
                    Log.d(TAG, "_handleWidgetEvent eventType: $eventType\n")
                    // Only these three event types reach the event bus, along with the full
                    // argument map; all others are logged and dropped.
                    val interestingEventTypes = setOf(
                        EventType.widgetReady,
                        EventType.eventStart,
                        EventType.eventEnd
                    )

                    when (eventType) {
                        in interestingEventTypes -> {
                            // null is never in the set, so eventType is non-null whenever this
                            // branch runs.
                            eventBus?.post(eventType!!, arguments)
                        }

                        else -> {

                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Stores the new mode, tells the delegate, then recomputes the overlays; without a "mode" key
     * the previous mode is reported again.
     */
    fun onModeChange(arguments: Map<String, Any?>?) {
        if (arguments != null && arguments["mode"] != null) {
            contentId = arguments["mode"] as String
        }
        Log.d(TAG, "_onModeChange mode: $contentId\n")
        delegate?.didTriggerModeChange(this,  contentId)
        updateScreenVisibility()
    }

    fun onPhaseChange(arguments: Map<String, Any?>?) {
        if (arguments != null && arguments["phase"] != null) {
            // The value must already be a Phase instance, because the cast does not parse text.
            loadState = arguments["phase"] as Phase
        }
        Log.d(TAG, "_onPhaseChange phase: $loadState\n");
        delegate?.didTriggerPhaseChange(this, loadState)
        // Read after the delegate is notified, so the delegate callback still sees the earlier
        // autoPlayPending value.
        if (arguments != null && arguments["willAutoPlay"] != null) {
            autoPlayPending = arguments["willAutoPlay"] as Boolean
        }
        updateScreenVisibility()
    }

    fun onStateChange(arguments: Map<String, Any?>?) {
        if (arguments != null && arguments["state"] != null) {
            playState = arguments["state"] as State
        }
        Log.d(TAG, "_onStateChange state: $playState\n")

        delegate?.didTriggerStateChange(this, playState)
        // In the error state the clip info view is shown and the delegate gets a message built
        // from the "reason" entry, left blank when that entry is missing.
        if (playState == State.ERROR) {
            clipInfoView.setVisibility(View.VISIBLE)
            var reason: String = ""
            if (arguments != null && arguments["reason"] != null) {
                reason = arguments["reason"] as String
            }
            delegate?.didFailWithError(this, "Reason: " + reason)
        } else {
            // Any state other than ERROR hides the clip info view again.
            clipInfoView.setVisibility(View.GONE)
        }

        updateScreenVisibility()
    }

    fun handleMuteControl(muteButton: ImageView) {
        // Toggles mute from the inner player's property 9: if it reads true, muting is turned off,
        // and any other result, including a null read, turns it on.
        if (player?.player?.getProperty(9) as Boolean? == true){
            player?.muted = false
        } else {
            player?.muted = true
        }
    }

    // Show the settings dialog
    fun showSettingsDialog() {
        // Without an activity there is no fragment manager to host the dialog, so nothing is
        // shown.
        val activity = getActivity()
        val fragmentManager = activity?.supportFragmentManager ?: return

        // Skips a second show while the dialog is already on screen.
        if (settingsDialog?.dialog?.isShowing == true) {
            return
        }
        // Any exception from show is caught and dropped, so the call then has no visible effect.
        try {
            settingsDialog?.show(fragmentManager, "")
        } catch (e: Exception) {
        }
    }

    fun getPlayer(): NativePlayer? {
        return player
    }

    fun updateScreenVisibility() {
        Log.d(TAG, "_updateScreenVisibility phase: $loadState, state: $playState, mode: $contentId, expectPlaying: $autoPlayPending, pendingPlay: $isControlsVisible\n");

        // Every overlay screen starts hidden, so each branch below only has to choose which one to
        // show.
        initScreen.setVisibility(View.GONE)
        centerControls.setVisibility(View.GONE)
        _endScreenView.setVisibility(View.GONE)
        commercialScreen.setVisibility(View.GONE)

        // Commercial mode shows the commercial screen in the PRE, MAIN and POST phases and turns
        // off the player's built-in controller in those phases and in EXIT.
        if (contentId == "commercial") {
            if (loadState == Phase.PRE) {
                commercialScreen.setVisibility(View.VISIBLE)
                playerView?.setUseController(false)
            } else if (loadState == Phase.MAIN) {
                commercialScreen.setVisibility(View.VISIBLE)
                playerView?.setUseController(false)
            } else if (loadState == Phase.POST) {
                commercialScreen.setVisibility(View.VISIBLE)
                playerView?.setUseController(false)
            } else if (loadState == Phase.EXIT) {
                playerView?.setUseController(false)
            }
            if (controlBarOverlay != null) {
                // The flag records that the mode, not the user, hid the control bar.
                controlBarOverlay.visibilitySuppressedByMode = true
                controlBarOverlay.controlBar.setVisibility(View.GONE)
            }
        } else {
            // A controlBar setting of "Hide" keeps the built-in controller in whatever state it
            // was left, while any other value re-enables it before the cases below may switch it
            // off again.
            if (_playout?.controlBar != "Hide") {
                playerView?.setUseController(true)
            }
            // Order matters because the first match wins; for example MAIN with PAUSED and both
            // flags false shows the center controls, while MAIN with IDLE ignores
            // isControlsVisible and shows the init screen.
            if (loadState == Phase.INIT && !autoPlayPending && !isControlsVisible) {
                initScreen.setVisibility(View.VISIBLE)
                playerView?.setUseController(false)
            } else if (loadState == Phase.MAIN && playState == State.PAUSED && !autoPlayPending && !isControlsVisible) {
                centerControls.setVisibility(View.VISIBLE)
            } else if (loadState == Phase.MAIN && playState == State.IDLE && !autoPlayPending) {
                initScreen.setVisibility(View.VISIBLE)
                playerView?.setUseController(false)
            } else if (loadState == Phase.EXIT) {
                _endScreenView.setVisibility(View.VISIBLE)
                playerView?.setUseController(false)
            }
            if (controlBarOverlay != null) {
                controlBarOverlay.visibilitySuppressedByMode = false
                // The control bar is shown again only when it is enabled, so leaving commercial
                // mode does not bring back a bar that was turned off.
                if (controlBarOverlay.controlBarEnabled) {
                    controlBarOverlay.controlBar.setVisibility(View.VISIBLE)
                }
            }
        }
    }
}

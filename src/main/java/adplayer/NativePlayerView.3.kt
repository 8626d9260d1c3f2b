/*
 * Turns player events into view updates and into callbacks on an AuthRequestEvent delegate, inside
 * a FrameLayout that hosts the ExoPlayer PlayerView. handleEvent is the single entry point. It
 * switches on the event's ordinal, pulls typed values out of the untyped payload map, updates
 * fields such as volume, duration, aspect ratio and ad size, and then notifies the delegate. The
 * embed event does the heavy setup: it applies the playout settings to the cast buttons, time
 * labels, time bar colour and share button. In shorts mode it also builds a second player and
 * moves the controls into new containers. Later events read the playout and uiMode stored by that
 * setup, so the embed event must arrive first for those settings to apply.
 */
package adplayer

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.mediarouter.app.MediaRouteButton
import cast.CastSessionListener
import controls.ControlsBinder
import app.player.dispatch.MultiDispatcher
import events.EventType
import listeners.EventListener
import playback.PlayerConfig
import playback.PlayerController
import app.share.internal.HexEncoder
import com.selnorix.bbnativeplayersdk.ImageButtonBBAnimated
import com.selnorix.bbnativeplayersdk.YouTubeTimeBar
import com.selnorix.bbnativeshared.model.EmbedData
import com.selnorix.bbnativeshared.model.EmbedObject
import com.selnorix.bbnativeshared.model.MediaClip
import com.selnorix.bbnativeshared.model.Playout
import com.selnorix.bbnativeshared.model.Project
import com.google.android.exoplayer2.ui.PlayerView

class NativePlayerView @JvmOverloads constructor(context: Context) : FrameLayout(context), EventListener {
    /**
     * Receives every callback made in handleEvent. While it is null, events still update the view
     * state, but nobody is told.
     */
    private var delegate: AuthRequestEvent? = null

    /**
     * When true, the embed setup hides both cast buttons even if the playout asks to show them.
     */
    private var noChromeCast: Boolean = false
    /**
     * Gates expand() on the can-play and expand events and collapse() on the collapse event. The
     * delegate is notified either way.
     */
    private var allowCollapseExpand = false

    /**
     * Created only in shorts mode. Until then, the setText calls made by the clip-loaded event do
     * nothing.
     */
    private var titleView: TextView? = null
    private var descriptionView: TextView? = null

    /**
     * Set on the can-play event when isReady was true.
     */
    private var autoPlayPending: Boolean = false
    /**
     * Checked on the can-play event. When it is true, setReady(true) is sent to playerController
     * and the flag is then cleared.
     */
    private var isReady: Boolean = false
    private var canPlay: Boolean = false
    /**
     * Holds the mute state. The bb_master_mute event sets it to true and the other event of that
     * pair sets it to false. While it is true, volume reports go out as 0.0.
     */
    private var isPrepared: Boolean = false
    /**
     * Cleared by the playing event and set by event 18. The pause handler only re-evaluates the
     * share button while this is false.
     */
    private var isPlayWhenReady: Boolean = false
    private var subtitlesEnabled: Boolean = false
    /**
     * View height that matches the view's width at the first known aspect ratio. For example, a
     * width of 1080 and a ratio of 1280/720 gives 607.
     */
    private var storedHeight = 0
    private var aspectRatio = 0.0
    /**
     * First source wins: whichever of ad-loaded or clip-loaded first reports a positive height
     * fixes aspectRatio and storedHeight. Later events leave both untouched.
     */
    private var aspectRatioLoaded = false
    private var duration = 0.0
    private var volume = 0.0
    private var adWidth = 0
    private var adHeight = 0
    /**
     * Set to "shorts" by the embed setup when options.playerType is "shorts". Each playing event
     * then re-enables the controller.
     */
    private var uiMode: String? = null
    private val items = ArrayList<Any?>()

    /**
     * lateinit, so it must be assigned before an embed event whose playout shows the cast button.
     * Otherwise reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var _gmsSessionManager: s4.g_2

    /**
     * Registered with the session manager during embed setup, but only when the cast button is
     * shown.
     */
    private val castSessionListener: CastSessionListener
    /**
     * Detached from its parent in shorts mode.
     */
    private val commercialScreen: ControlsOverlay


    /**
     * Reset to 0 after every ad event handled below.
     */
    var adPosition = 0


    var playerView: PlayerView? = null
    private var fullScreenPlayerView: PlayerView? = null
    private var shortsPlayerView: PlayerView? = null
    /**
     * Target of the playback speed event. When it is null, speed changes are ignored.
     */
    private var player: j3.r_2? = null
    private var forwardingPlayer: PlayerAdapter? = null
    /**
     * Built by the shorts setup and handed to playbackController.
     */
    private var mainrollPlayer: j3.r_2? = null
    private var playerContainer: PlayerContainer? = null
    private var playbackController: PlaybackController? = null
    private var playerController: PlayerController? = null
    private var playerConfig: PlayerConfig? = null
    private var player2: ShortsListener? = null
    private var dataSource: z1.m_2? = null
    private var embedData: EmbedData? = null
    /**
     * Stored from the embed object. The share button handlers for playing, pause and event 18 read
     * its shareButton, shareButtonPause and shareButtonEnd settings.
     */
    private var playout: Playout? = null
    private var mediaClip: MediaClip? = null
    /**
     * Recoloured from the playout's skin_foregroundColor. In shorts mode it is replaced by the
     * time bar found inside playerView, which moves to the bottom controls.
     */
    var timeBar: YouTubeTimeBar? = null
    private val shareButton: ImageView?
    private var controlsHolder: PlaybackControls? = null
    private val subtitlesButton: ImageView?
    private val muteButton: ImageView?

    override fun handleEvent(type: EventType, payload: Map<String, Any>?) {
        // Branches are chosen by EventType ordinal, not by name, so reordering or inserting
        // EventType entries changes which branch runs. Pairs such as 46 and 95 share one handler.
        // Payload values are type-checked, so a missing or wrongly typed entry usually becomes
        // null, 0 or an empty value.
        when (type.ordinal) {
            1 -> {
                // Without a String error, string concatenation produces "Embed failed - null".
                val error = if (payload?.get("error") is String) payload["error"] as String else null
                delegate?.didFailWithError(this, "Embed failed - " + error)
            }

            0 -> {
                val jsonUrl = if (payload?.get("url") is String) payload["url"] as String else null
                val options =
                    if (payload?.get("options") is Map<*, *>) payload["options"] as Map<String, Any?> else null
                val embedObject: EmbedObject? =
                    if (payload?.get("embedObject") != null) payload["embedObject"] as EmbedObject else null

                // When the payload has no embed object, everything up to the delegate call is
                // skipped, but didSetupWithJsonUrl still fires.
                embedObject?.let {
                    embedData = it.embedData
                    playout = it.playoutData

                    // The inline and fullscreen views are searched for the same id. The fullscreen
                    // result is null until fullScreenPlayerView exists.
                    val castButtonInline = playerView?.findViewById<MediaRouteButton?>(R.id.media_route_button)
                    val castButtonFullscreen =
                        fullScreenPlayerView?.findViewById<MediaRouteButton?>(R.id.media_route_button)

                    // The cast buttons show only when the playout says exactly "Show" and
                    // noChromeCast is false. Any other value, including null, hides both.
                    if (playout?.castButton == "Show" && !noChromeCast) {
                        val mgr = _gmsSessionManager
                        // The value from the session manager's c() goes to controlsHolder before
                        // the listener is registered, so the controls start from the current
                        // session.
                        val currentSession = mgr.c()
                        if (controlsHolder != null) {
                            controlsHolder!!.setCastSession(currentSession, false)
                        }
                        mgr.a(castSessionListener)
                        setupCastButton(castButtonInline)
                        setupCastButton(castButtonFullscreen)
                        castButtonInline?.visibility = VISIBLE
                        castButtonFullscreen?.visibility = VISIBLE
                    } else {
                        castButtonInline?.visibility = GONE
                        castButtonFullscreen?.visibility = GONE
                    }

                    // Only the four strings below change anything; any other non-null value leaves
                    // the labels as they were. "Show progress time" hides total and remaining time
                    // but does not touch elapsed time.
                    if (playout?.timeDisplay != null) {
                        val jW_player_elapsed_time = findViewById<TextView?>(R.id.exo_position)
                        val jW_player_total_time = findViewById<TextView?>(R.id.exo_duration)
                        val jW_player_remaining_time = findViewById<TextView?>(R.id.bb_exo_player_remaining_time)

                        when (playout?.timeDisplay) {
                            "Show remaining time" -> {
                                jW_player_elapsed_time?.visibility = GONE
                                jW_player_total_time?.visibility = GONE
                                jW_player_remaining_time?.visibility = VISIBLE
                            }

                            "Show progress and total time" -> {
                                jW_player_elapsed_time?.visibility = VISIBLE
                                jW_player_total_time?.visibility = VISIBLE
                                if (jW_player_remaining_time != null) {
                                    jW_player_remaining_time.visibility = VISIBLE
                                }
                            }

                            "Show progress time" -> {
                                jW_player_total_time?.visibility = GONE
                                jW_player_remaining_time?.visibility = GONE
                            }

                            "Hide" -> {
                                jW_player_elapsed_time?.visibility = GONE
                                jW_player_total_time?.visibility = GONE
                                jW_player_remaining_time?.visibility = GONE
                            }
                        }
                    }

                    // The colour is stored without its leading hash, so "FF6600" becomes
                    // "#FF6600". If parseColor throws on a bad value, the exception is swallowed
                    // and the played colour stays as it was.
                    val skinForegroundColor = playout?.skin_foregroundColor
                    if (skinForegroundColor != null) {
                        try {
                            timeBar?.setPlayedColor(Color.parseColor("#" + skinForegroundColor))
                        } catch (ex: Exception) {
                        }
                    }

                    // This local shadows the shareButton field for the rest of this block. The
                    // button moved into the right-hand column in shorts mode is therefore the one
                    // found by btnShare here.
                    val shareButton = findViewById<ImageView?>(R.id.btnShare)
                    // The button is hidden first and shown only for "Show", so a missing setting
                    // keeps it hidden.
                    if (shareButton != null) {
                        shareButton.visibility = GONE
                        if (playout?.shareButton == "Show") {
                            shareButton.visibility = VISIBLE
                        }
                    }

                    // Only "Hide" disables the controller. Shorts mode turns it back on further
                    // down.
                    if (playout?.controlBar == "Hide") {
                        playerView?.setUseController(false)
                    }

                    if (playerView != null) {
                        // The player attached to playerView becomes the PlayerAdapter passed to
                        // ControlsBinder. The share button handlers later bind through this same
                        // adapter.
                        forwardingPlayer = playerView?.getPlayer() as PlayerAdapter?
                        forwardingPlayer?.let { adapter ->
                            ControlsBinder.bindPlayer(adapter, playerView!!, this)
                        }
                    }

                    // When options is null this comparison is false and the shorts setup is
                    // skipped.
                    if (options?.get("playerType") == "shorts") {
                        uiMode = "shorts"
                        // Inflated with no parent so that it can be placed in playerContainer with
                        // its own layout params.
                        shortsPlayerView =
                            LayoutInflater.from(context).inflate(R.layout.bb_playerview, null, false) as PlayerView
                        if (shortsPlayerView != null)
                            shortsPlayerView!!.setUseController(false)

                        // Layout of the shorts player view
                        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                        params.gravity = Gravity.CLIP_VERTICAL or Gravity.CLIP_HORIZONTAL
                        params.setMargins(0, 0, 0, 0)
                        if (shortsPlayerView != null)
                            shortsPlayerView!!.setLayoutParams(params)

                        // The source factory reports back through SettingsItem instances bound to
                        // this view with codes 3 and 1.
                        val errorTracker = z1.c_2(getContext())

                        val bandwidthMeter = f4.o_2(getContext())
                        val onPlaybackStart = SettingsItem(this, 3)
                        val onPlaybackError = SettingsItem(this, 1)
                        val sourceFactory = O3.t_2(errorTracker)
                        sourceFactory.d(onPlaybackStart)
                        sourceFactory.c(onPlaybackError)
                        // Builder fields d and e receive the source factory and the bandwidth
                        // meter, wrapped in O3.s_2 with 2 and 1. builder.a() then yields
                        // mainrollPlayer.
                        val builder = j3.q_2(context)

                        i4.a.k(!builder.r)
                        builder.d = O3.s_2(sourceFactory, 2)

                        i4.a.k(!builder.r)
                        builder.e = O3.s_2(bandwidthMeter, 1)
                        mainrollPlayer = builder.a()
                        // Links mainrollPlayer with shortsPlayerView and player2.
                        // playbackController, if present, is then pointed at mainrollPlayer.
                        MultiDispatcher(mainrollPlayer as j3.F_2?, shortsPlayerView, player2)
                        playbackController?.setPlayer(mainrollPlayer)

                        // Create Settings
                        val settings = mutableMapOf(
                            HexEncoder.param(options.get("swipeDirection"), "swipeDirection"),
                            HexEncoder.param(options.get("hideSwipeControls"), "hideSwipeControls"),
                            HexEncoder.param(options.get("showDescription"), "showDescription")
                        )
                        // Uses the same hash-prefix parsing as the playout colour. A bad value
                        // just leaves foregroundColor out of the map.
                        if (options.get("skin_foregroundColor") is String) {
                            try {
                                val color = options.get("skin_foregroundColor") as String
                                settings.put("foregroundColor", Color.parseColor("#" + color))
                            } catch (nfe: Exception) {
                            }
                        }
                        playerContainer = PlayerContainer(context)
                        playerContainer?.setOptions(settings)

                        // playerView must leave this FrameLayout before joining playerContainer,
                        // because adding a view that still has a parent throws
                        // IllegalStateException.
                        playerView?.setUseController(false)
                        removeView(playerView)
                        playerContainer?.addView(playerView)
                        playerContainer?.addView(shortsPlayerView)
                        playerContainer?.setVisibility(VISIBLE)

                        val swipeLayout = FrameLayout(context)
                        swipeLayout.setLayoutParams(
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        )
                        // swipeLayout fills this view. Its children are playerContainer and then
                        // the two control columns, and in a FrameLayout later children draw above
                        // earlier ones, so the controls sit over the player.
                        addView(swipeLayout)
                        swipeLayout.addView(playerContainer)

                        val amazingView = LinearLayout(context)


                        // Right-hand controls
                        val rightControlsContainer = LinearLayout(context)
                        rightControlsContainer.setId(View.generateViewId())
                        rightControlsContainer.setTag("rightControls")
                        rightControlsContainer.setOrientation(LinearLayout.VERTICAL)
                        rightControlsContainer.setVerticalGravity(Gravity.BOTTOM)
                        rightControlsContainer.setHorizontalGravity(Gravity.CENTER)
                        rightControlsContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE)
                        // Sizes are in pixels: a 120-wide, full-height column pinned to the right
                        // with a 50 bottom margin. Its buttons gather at the bottom centre.
                        val params7 = LayoutParams(120, LayoutParams.MATCH_PARENT)
                        params7.gravity = Gravity.RIGHT
                        params7.bottomMargin = 50

                        rightControlsContainer.setLayoutParams(params7)
                        swipeLayout.addView(rightControlsContainer)


                        // Bottom controls: title, description and time bar
                        amazingView.setId(View.generateViewId())
                        amazingView.setTag("bottomControls")
                        amazingView.setOrientation(LinearLayout.VERTICAL)
                        amazingView.setVerticalGravity(Gravity.BOTTOM)
                        amazingView.setHorizontalGravity(Gravity.LEFT)
                        amazingView.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE)
                        // Full-width strip at the bottom that stacks title, description and time
                        // bar in that order.
                        val params5 = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                        params5.gravity = Gravity.BOTTOM
                        params5.setMargins(0, 0, 0, 0)
                        amazingView.setLayoutParams(params5)
                        swipeLayout.addView(amazingView)

                        // Move the buttons to the newly created containers
                        var parent = subtitlesButton?.getParent() as ViewGroup
                        parent.removeView(subtitlesButton)
                        parent = muteButton?.getParent() as ViewGroup
                        parent.removeView(muteButton)
                        parent = shareButton?.getParent() as ViewGroup
                        parent.removeView(shareButton)

                        rightControlsContainer.addView(shareButton)
                        rightControlsContainer.addView(muteButton)
                        rightControlsContainer.addView(subtitlesButton)

                        // Title and description share the work_sans font and 12sp text. Their
                        // right padding of 120 equals the right column's width, so text stays
                        // clear of those buttons. White text with a black shadow follows below.
                        val f = ResourcesCompat.getFont(context, R.font.work_sans)
                        titleView = TextView(context)
                        descriptionView = TextView(context)
                        titleView?.setTypeface(f)
                        titleView?.setPadding(20, 0, 120, 20)
                        titleView?.setTextSize(12F)
                        titleView?.setLayerType(LAYER_TYPE_SOFTWARE, null)
                        val params3 = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                        params3.gravity = Gravity.BOTTOM or Gravity.LEFT
                        params3.setMargins(0, 0, 0, 20)
                        titleView?.setLayoutParams(params3)

                        descriptionView?.setTypeface(f)
                        descriptionView?.setPadding(20, 0, 120, 0)
                        descriptionView?.setTextSize(12F)
                        descriptionView?.setLayerType(LAYER_TYPE_SOFTWARE, null)
                        val params4 = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                        params4.gravity = Gravity.BOTTOM or Gravity.LEFT
                        descriptionView?.setLayoutParams(params4)
                        titleView?.setText("")
                        descriptionView?.setText("")
                        titleView?.setTextColor(Color.WHITE)
                        titleView?.setShadowLayer(2f, 2f, 2f, Color.BLACK)
                        // Each label is visible only when its option is exactly "Show". The
                        // clip-loaded event fills in the text later.
                        titleView?.setVisibility(if (options.get("title") is String && options.get("title") as String == "Show") VISIBLE else GONE)
                        descriptionView?.setTextColor(Color.WHITE)
                        descriptionView?.setShadowLayer(2f, 2f, 2f, Color.BLACK)
                        descriptionView?.setVisibility(if (options.get("description") is String && options.get("description") as String == "Show") VISIBLE else GONE)

                        // With a show timeout of 0, ExoPlayer keeps the controller visible until
                        // it is hidden explicitly. Touches no longer hide it, and it still hides
                        // during ads.
                        playerView?.setControllerShowTimeoutMs(0)
                        playerView?.setControllerHideOnTouch(false)
                        playerView?.setUseController(true)
                        playerView?.let { view -> view.f(view.e()) }
                        playerView?.setControllerHideDuringAds(true)

                        // The time bar is taken out of the controller layout and placed full-width
                        // at the bottom of the bottom column.
                        timeBar = playerView?.findViewById<YouTubeTimeBar>(R.id.exo_progress)
                        parent = timeBar?.getParent() as ViewGroup
                        parent.removeView(timeBar)
                        timeBar?.k()


                        val param = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                        param.gravity = Gravity.BOTTOM
                        param.bottomMargin = 0
                        timeBar?.setLayoutParams(param)

                        amazingView.addView(titleView)
                        amazingView.addView(descriptionView)
                        amazingView.addView(timeBar)

                        val playButton = playerView?.findViewWithTag<ImageButtonBBAnimated>("exo_play")

                        val playButtonContainer = if (playButton is ImageButtonBBAnimated) playButton else null
                        val expandButton = playerView?.findViewById<ImageView>(R.id.exo_expand)
                        val castButton = playerView?.findViewById<MediaRouteButton>(R.id.media_route_button)
                        // Looked up by a numeric id instead of an R constant. Its removal uses a
                        // safe cast, so a missing view is tolerated here, while the others below
                        // use plain casts.
                        val imageButton = playerView?.findViewById<ImageView>(2131427809)
                        val speedButton = playerView?.findViewById<ImageView>(R.id.btnSpeed)
                        val elapsedTime = playerView?.findViewById<TextView>(R.id.exo_position)
                        val totalTime = playerView?.findViewById<TextView>(R.id.exo_duration)
                        val remainingTime = playerView?.findViewById<TextView>(R.id.bb_exo_player_remaining_time)

                        // Detach the player controls from their parents
                        parent = playButtonContainer?.getParent() as ViewGroup
                        parent.removeView(playButtonContainer)
                        parent = expandButton?.getParent() as ViewGroup
                        parent.removeView(expandButton)
                        parent = castButton?.getParent() as ViewGroup
                        parent.removeView(castButton)
                        (imageButton?.getParent() as? ViewGroup)?.removeView(imageButton)
                        parent = speedButton?.getParent() as ViewGroup
                        parent.removeView(speedButton)
                        parent = elapsedTime?.getParent() as ViewGroup
                        parent.removeView(elapsedTime)
                        parent = totalTime?.getParent() as ViewGroup
                        parent.removeView(totalTime)
                        parent = remainingTime?.getParent() as ViewGroup
                        parent.removeView(remainingTime)

                        parent = commercialScreen.getParent() as ViewGroup
                        parent.removeView(commercialScreen)
                    }
                }
                // Fires for every embed event. jsonUrl is null when the payload has no String url.
                delegate?.didSetupWithJsonUrl(this, jsonUrl)
            }

            46, 95 -> {
                Log.d("BBNativePlayerView", "bb_adsystem_loadstart" + "\n")
                delegate?.didTriggerAdLoadStart(this)
            }

            47, 96 -> {
                val adProperties =
                    if (payload?.get("adProperties") is Map<*, *>) payload["adProperties"] as Map<String, Any?> else emptyMap()
                // A non-Int dimension counts as 0, so the ratio is only fixed when vastMediaHeight
                // is a positive Int.
                val aw = if (adProperties.get("vastMediaWidth") is Int) adProperties.get("vastMediaWidth") as Int else 0
                val ah = if (adProperties.get("vastMediaHeight") is Int) adProperties.get("vastMediaHeight") as Int else 0

                // Example: 1280 by 720 gives 1.777…. On a view 1080 px wide, 1080 / 1.777… =
                // 607.5, which truncates to 607. If the view has not been laid out yet, its width
                // is 0 and storedHeight becomes 0.
                if (ah > 0 && !aspectRatioLoaded) {
                    aspectRatioLoaded = true
                    aspectRatio = aw.toDouble() / ah.toDouble()
                    Log.d("BBNativePlayerView", "bb_adsystem_loaded aspect ratio: $aspectRatio" + "\n")

                    storedHeight = (width / aspectRatio).toInt()
                    Log.d("BBNativePlayerView", "bb_adsystem_loaded stored height: $storedHeight" + "\n")
                }
                // Recorded even when the aspect ratio is already fixed, so adWidth and adHeight
                // track the latest ad.
                adWidth = aw
                adHeight = ah

                delegate?.didTriggerAdLoaded(this)
                adPosition = 0
            }

            6 -> {
                // Any value that is not a MediaClip clears mediaClip, and the delegate then
                // receives null.
                mediaClip = if (payload?.get("clipData") is MediaClip) payload["clipData"] as MediaClip? else null

                val width = mediaClip?.width ?: 0L
                val height = mediaClip?.height ?: 0L
                // Same first-wins rule as the ad branch, using the clip's Long dimensions. A 1920
                // by 1080 clip on a 1080 px wide view gives 607.
                if (height > 0 && !aspectRatioLoaded) {
                    aspectRatioLoaded = true
                    aspectRatio = width.toDouble() / height.toDouble()
                    Log.d("BBNativePlayerView", "bb_mediaclip_loaded aspect ratio: $aspectRatio" + "\n")

                    storedHeight = (getWidth() / aspectRatio).toInt()
                    Log.d("BBNativePlayerView", "bb_mediaclip_loaded stored height: $storedHeight" + "\n")
                }

                // A missing title or description clears the text rather than keeping the previous
                // clip's.
                titleView?.setText(if (mediaClip?.title != null) mediaClip?.title else "")
                descriptionView?.setText(if (mediaClip?.description != null) mediaClip?.description else "")

                delegate?.didTriggerMediaClipLoaded(this, mediaClip)
            }

            7 -> {
                delegate?.didTriggerMediaClipFailed(this)
            }

            8 -> {
                val why = if (payload?.get("why") is String) payload["why"] as String else null
                delegate?.didTriggerAutoPause(this, why)
            }

            9 -> {
                val why = if (payload?.get("why") is String) payload["why"] as String else null
                delegate?.didTriggerAutoPausePlay(this, why)
            }

            54, 103 -> {
                // Both branches pass the same value, so a non-String error reaches the delegate as
                // null.
                val error = if (payload?.get("error") is String) payload["error"] as String else null
                if (error != null) {
                    delegate?.didTriggerAdError(this, error)
                } else {
                    delegate?.didTriggerAdError(this, null)
                }
                adPosition = 0
            }

            55, 104 -> {
                delegate?.didTriggerAllAdsCompleted(this)
                adPosition = 0
            }

            56, 105 -> {
                // The quartile arrives as a String. "0" maps to started and "4" to finished. Any
                // other value fires no callback, but adPosition is still reset.
                val quartile = if (payload?.get("quartile") is String) payload["quartile"] as String else null
                when (quartile) {
                    "0" -> delegate?.didTriggerAdStarted(this)
                    "1" -> delegate?.didTriggerAdQuartile1(this)
                    "2" -> delegate?.didTriggerAdQuartile2(this)
                    "3" -> delegate?.didTriggerAdQuartile3(this)
                    "4" -> delegate?.didTriggerAdFinished(this)
                }
                adPosition = 0
            }

            81 -> {
                // Only a Double updates the stored volume. A stored 0.5 is reported as 0.5, or as
                // 0.0 while isPrepared is true.
                if (payload?.get("volume") is Double) {
                    volume = payload["volume"] as Double
                }
                var currentVolume = 0.0
                if (!isPrepared) {
                    currentVolume = volume
                }
                delegate?.didTriggerVolumeChange(this, currentVolume)
            }

            79, 80 -> {
                // Ordinals 79 and 80 share this branch. The event type decides mute, with
                // bb_master_mute meaning muted.
                val mute = type == EventType.bb_master_mute
                isPrepared = mute

                val muteButtonFullscreen =
                    if (fullScreenPlayerView != null) fullScreenPlayerView!!.findViewById<ImageView?>(R.id.bb_button_mute) else null

                // While muted, both the inline and the fullscreen button show the unmute icon.
                if (isPrepared) {
                    muteButton?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.unmute))
                    muteButtonFullscreen?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.unmute))
                } else {
                    muteButton?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mute))
                    muteButtonFullscreen?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mute))
                }
                // This local shadows the field and applies the same muted-as-zero rule as event
                // 81.
                var volume = 0.0
                if (!isPrepared) {
                    volume = this.volume
                }
                delegate?.didTriggerVolumeChange(this, volume)
            }

            84 -> {
                // A missing or non-Double duration overwrites the stored value with 0.0.
                duration = if (payload?.get("duration") is Double) payload["duration"] as Double else 0.0
                delegate?.didTriggerDurationChange(this, duration)
            }

            85 -> {
                // canPlay is set before the check below, so when isReady is true, setReady(true)
                // is sent and isReady is cleared.
                canPlay = true
                delegate?.didTriggerCanPlay(this)
                if (allowCollapseExpand) {
                    expand()
                }
                if (isReady) {
                    autoPlayPending = true
                    if (canPlay) {
                        playerController?.setReady(true)
                        isReady = false
                    } else {
                        isReady = true
                    }
                }
            }

            86 -> {
                isPlayWhenReady = false
                delegate?.didTriggerPlaying(this)

                // The share button is first hidden and unbound. It is shown and rebound only if
                // playout.shareButton is "Show". Pause and event 18 repeat this pattern with their
                // own settings.
                var shareButton = findViewById<ImageView?>(R.id.btnShare)
                if (shareButton != null) {
                    shareButton.visibility = GONE
                    forwardingPlayer?.let { adapter ->
                        ControlsBinder.bindControls(
                            adapter,
                            playerView!!,
                            this,
                            false
                        )
                    }
                    if (playout?.shareButton == "Show") {
                        shareButton.visibility = VISIBLE
                        forwardingPlayer?.let { adapter ->
                            ControlsBinder.bindControls(
                                adapter,
                                playerView!!,
                                this,
                                true
                            )
                        }
                    }
                }

                // Shorts mode turns the controller back on each time playback starts.
                if (uiMode == "shorts") {
                    playerView?.setUseController(true)
                    playerView?.let { view -> view.f(view.e()) }
                }
            }

            88 -> {
                delegate?.didTriggerEnded(this)
            }

            87 -> {
                delegate?.didTriggerPause(this)
                //Hide the native share button if a postplay screen is visible
                if (!isPlayWhenReady) {
                    // Event 18 sets isPlayWhenReady, so a pause after it leaves the share button
                    // as event 18 configured it.
                    var shareButton = findViewById<ImageView?>(R.id.btnShare)
                    if (shareButton != null) {
                        shareButton.visibility = GONE
                        forwardingPlayer?.let { adapter ->
                            ControlsBinder.bindControls(
                                adapter,
                                playerView!!,
                                this,
                                false
                            )
                        }
                        if (playout?.shareButtonPause == "Show") {
                            shareButton.visibility = VISIBLE
                            forwardingPlayer?.let { adapter ->
                                ControlsBinder.bindControls(
                                    adapter,
                                    playerView!!,
                                    this,
                                    true
                                )
                            }
                        }
                    }
                }
            }

            18 -> {
                // Set before the share handling so that a later pause keeps this end-state share
                // setting.
                isPlayWhenReady = true
                val shareButton = findViewById<ImageView?>(R.id.btnShare)
                if (shareButton != null) {
                    shareButton.visibility = GONE
                    forwardingPlayer?.let { adapter ->
                        ControlsBinder.bindControls(
                            adapter,
                            playerView!!,
                            this,
                            false
                        )
                    }
                    if (playout?.shareButtonEnd == "Show") {
                        shareButton.visibility = VISIBLE
                        forwardingPlayer?.let { adapter ->
                            ControlsBinder.bindControls(
                                adapter,
                                playerView!!,
                                this,
                                true
                            )
                        }
                    }
                }
            }

            26 -> {
                delegate?.didTriggerStall(this)
            }

            24 -> {
                delegate?.didTriggerSeeking(this)
            }

            25 -> {
                // seekOffset arrives as a String. "12.5" gives 12.5, while a missing, non-String
                // or unparsable value gives -1.0.
                val seekedTo = if (payload?.get("seekOffset") is String) (payload["seekOffset"] as String).toDoubleOrNull() else null
                delegate?.didTriggerSeeked(this, seekedTo ?: -1.0)
            }

            89 -> {
                delegate?.didTriggerFullscreen(this)
            }

            90 -> {
                delegate?.didTriggerRetractFullscreen(this)
            }

            91 -> {
                if (allowCollapseExpand) {
                    collapse()
                }
                delegate?.didRequestCollapse(this)
            }

            92 -> {
                if (allowCollapseExpand) {
                    expand()
                }
                delegate?.didRequestExpand(this)
            }

            10 -> {
                delegate?.didTriggerPlay(this)
            }

            53, 102 -> {
                // Only the ad dimensions are cleared. aspectRatio and storedHeight keep their
                // values.
                adWidth = 0
                adHeight = 0
                delegate?.didTriggerAdNotFound(this)
                adPosition = 0
            }

            109 -> {
                val url = if (payload?.get("url") is String) payload["url"] as String? else null
                delegate?.didRequestOpenUrl(this, url)
            }

            57 -> {
                delegate?.didTriggerViewStarted(this)
            }

            58 -> {
                delegate?.didTriggerViewFinished(this)
            }

            59 -> {
                // Phase, state and mode changes are forwarded with the raw payload.
                onPhaseChange(payload)
            }

            60 -> {
                onStateChange(payload)
            }

            61 -> {
                onModeChange(payload)
            }

            133 -> {
                // Only a Float speed passes the safe cast, so a Double such as 1.5 changes
                // nothing. The value is wrapped in j3.v0_2 and given to player, not to
                // mainrollPlayer.
                val speed = payload?.get("speed") as? Float
                if (speed != null) {
                    val playbackSpeed = j3.v0_2(speed)
                    if (player != null) {
                        player!!.c(playbackSpeed)
                    }
                }
            }

            110 -> {
                // Missing values become empty strings and an empty aux map, so the delegate always
                // gets non-null arguments.
                val adId = if (payload?.get("ident") is String) payload["ident"] as String else ""
                val ev = if (payload?.get("ev") is String) payload["ev"] as String else ""
                val aux = if (payload?.get("aux") is Map<*, *>) payload["aux"] as Map<String, String> else emptyMap()

                delegate?.didTriggerCustomStatistics(this, adId, ev, aux)
            }

            3 -> {
                val projectData =
                    if (payload?.get("projectData") is Project) payload["projectData"] as Project? else null
                delegate?.didTriggerProjectLoaded(this, projectData)
            }

            132 -> {
                if (payload?.get("id") != null) {
                    val fullScreenSubtitlesButton =
                        if (fullScreenPlayerView != null) fullScreenPlayerView!!.findViewById<ImageView?>(R.id.bb_button_subtitles) else null

                    // Any id other than "off", including a non-String one, marks subtitles as
                    // enabled and shows the enabled icon on both buttons.
                    if (payload["id"] == "off") {
                        subtitlesEnabled = false
                        subtitlesButton?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bb_nosubtitles))
                        fullScreenSubtitlesButton?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bb_nosubtitles))
                    } else {
                        subtitlesEnabled = true
                        subtitlesButton?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bb_subtitles))
                        fullScreenSubtitlesButton?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bb_subtitles))
                    }
                }
            }

            130 -> {
                // The buttons show only when the subtitles list is non-empty and the controls do
                // not report "off". With no controlsHolder the state is null, which is not "off",
                // so a non-empty list shows them.
                if (payload?.get("subtitles") != null && (payload["subtitles"] as List<*>).isEmpty() == false && controlsHolder?.subtitleState() != "off") {
                    subtitlesButton?.visibility = VISIBLE
                    val fullScreenSubtitlesButton =
                        if (fullScreenPlayerView != null) fullScreenPlayerView!!.findViewById<ImageView?>(R.id.bb_button_subtitles) else null
                    if (fullScreenSubtitlesButton != null) fullScreenSubtitlesButton.visibility = VISIBLE
                } else {
                    subtitlesButton?.setVisibility(GONE)
                    val fullScreenSubtitlesButton =
                        if (fullScreenPlayerView != null) fullScreenPlayerView!!.findViewById<ImageView?>(R.id.bb_button_subtitles) else null
                    if (fullScreenSubtitlesButton != null) fullScreenSubtitlesButton.visibility = GONE
                }
            }

            else -> {}
        }
    }

}

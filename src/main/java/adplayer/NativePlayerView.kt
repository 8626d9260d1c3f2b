/*
 * Builds an embeddable video player as one FrameLayout. The constructor creates the overlay
 * screens and one event bus, and registers the ad, loader, program, stats, audio and master
 * controllers on that bus. It also builds an ExoPlayer wired to the IMA ads loader and, inside an
 * AppCompatActivity, adds a hidden fullscreen copy of the player view to the activity root.
 * initialize reads the options, settles consent and calls loadEmbedWithConsent to fetch the embed
 * JSON. Results come back as bus events to onEvent, which updates fields and views, refreshes the
 * screens and calls delegate. handleMethodCall, getProperty and setProperty form the outside API,
 * and release tears everything down.
 */
package adplayer

import actions.ToggleClickListener
import analytics.AnalyticsReporter
import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.mediarouter.app.MediaRouteButton
import androidx.preference.PreferenceManager
import loading.ErrorSink as ApiClient
import api.ApiRequest
import app.api.RelatedItem
import app.cast.CastButtonSetup
import app.consent.ConsentComponent
import app.consent.ConsentInfo
import app.consent.request.ConsentRequestParams
import app.consent.tasks.ConsentUpdateTask
import app.core.PlayerComponent
import app.dispatch.EventDispatcher
import app.embed.MasterController
import app.embed.PlaybackController
import app.events.PlayerEvent
import app.props.PropertyIndex
import app.share.internal.HexEncoder
import app.ui.UiStateHolder
import app.util.StatusLabels
import app.util2.AppUtils
import binding.PlayerBinder
import bus.EventBusImpl
import callbacks.PlayerCallback
import cast.CastSessionListener
import com.google.ads.interactivemedia.v3.api.BaseDisplayContainer
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ForwardingPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.SessionManager
import com.selnorix.bbnativeplayersdk.ImageButtonBBAnimated
import com.selnorix.bbnativeplayersdk.ModalActivity
import com.selnorix.bbnativeplayersdk.R
import com.selnorix.bbnativeplayersdk.SettingsBottomSheetDialog
import com.selnorix.bbnativeplayersdk.YouTubeTimeBar
import com.selnorix.bbnativeshared.enums.PlayerMethod
import com.selnorix.bbnativeshared.model.EmbedData
import com.selnorix.bbnativeshared.model.EmbedObject
import com.selnorix.bbnativeshared.model.MediaClip
import com.selnorix.bbnativeshared.model.MediaClipList
import com.selnorix.bbnativeshared.model.Playout
import com.selnorix.bbnativeshared.model.Project
import com.selnorix.bbnativeshared.model.TypedObject
import controllers.AudioController
import controllers.LoaderController
import controllers.ProgramController
import controls.ControlsBinder
import embed.EmbedRequest
import events.BBEventType
import events.EventListener
import events.EventType
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import listeners.ViewClickListener
import loading.ErrorSink
import loading.JsonLoader
import logging.DebugLog
import playback.PlayerConfig
import player.PlayerListener
import playlist.ClipLoader
import playlist.PlaylistController
import state.Phase
import state.State
import tracking.EmbedLoader
import tracking.StatsReporter

/**
 * The view is its own bus listener: init registers it on the bus it creates, and release removes
 * it, so onEvent only receives events between those two points. Several helpers built in init get
 * this view as an argument, such as PlayerClickListener, PlayerEventHandler and JavascriptBridge.
 */
class NativePlayerView(context: Context) : FrameLayout(context, null, 0), EventListener {
    /**
     * Second PlayerView, inflated from the same layout as playerView. init adds it, hidden, to the
     * activity root only when the view's context is an AppCompatActivity. Otherwise it stays null,
     * and the fullscreen methods then swap no views and move no overlays.
     */
    @JvmField
    internal var _fullScreenPlayerView: PlayerView? = null
    var embeddedPlayerView: PlayerView? = null
    var playout: Playout? = null
    var mediaClip: MediaClip? = null
    var secondaryPlayer: ExoPlayer? = null
    var embedData: EmbedData? = null
    var metadataMap: Map<*, *>? = null
    /**
     * Read from playerView.player in the embed-loaded branch of onEvent. Until that branch runs it
     * is null, and the fullscreen methods then leave the player on whichever view holds it while
     * still swapping visibility and overlays.
     */
    var forwardingPlayer: ForwardingPlayer? = null
    var isFullscreen = false
    var isMuted = false
    var isSeeking = false
    /**
     * Written only by the mute branch of onEvent, where it takes the mute flag. Both volume
     * branches report 0.0 to the delegate while it is true, and the stored volume otherwise.
     */
    var isPrepared = false
    var isEnded = false
    /**
     * Set by play, by seek and by the can-play branch when isReady is set. It is cleared by stop
     * and overwritten from willAutoPlay in onPhaseChange. While it is true, updateScreenVisibility
     * keeps the init screen and the paused center controls hidden.
     */
    var autoPlayPending = false
    var activity: AppCompatActivity? = null
    var autoHideTimer: AutoHideCountDownTimer? = null
    var titleView: TextView? = null
    var playerListener: PlayerListener? = null
    var descriptionView: TextView? = null
    var duration: Double = 0.0
    var hasStarted = false
    var isLive = false
    var isAdPlaying = false
    /**
     * Set true by play while canPlay is still false, and cleared by play once it can play and by
     * stop. updateScreenVisibility logs it as pendingPlay, and while it is true shows neither the
     * init screen in phase INIT nor the paused center controls.
     */
    var isControlsVisible = false
    var adWidth: Int = 0
    var adHeight: Int = 0
    /**
     * Set true only by the can-play branch of onEvent and never set back to false in this class.
     * play starts playback through playbackController only once it is true.
     */
    var canPlay = false
    var canLoad = false
    /**
     * Copied from the consent info only when its status is 3, then sent in the embed query map
     * under canRequestAds. On the other consent paths it keeps its current value, false unless
     * changed elsewhere.
     */
    @JvmField
    var canRequestAds = false
    var videoControlsHeight: Int = 0
    var prefs: Map<String, Any>? = null
    val overlayViews = ArrayList<View>()
    var phase: Phase = Phase.INIT
    var state: State = State.IDLE
    /**
     * Holds the mode string set by onModeChange. updateScreenVisibility compares it with
     * "commercial", and getProperty returns it for CONTENTID.
     */
    var contentId: String = ""
    /**
     * Width over height, starting at 16/9, about 1.778. The first ad or clip with a positive
     * height replaces it once. onMeasure and expand divide the width by it, so a 1080 px wide view
     * gets a height of 607 px.
     */
    var aspectRatio: Double = 16.0 / 9
    var volume: Double = 1.0
    /**
     * Starts at 1. The ad loaded, not-found, error, all-completed and quartile branches of onEvent
     * set it to 0. collapse uses it as the new layout height, so the view collapses to 1 px before
     * any of those events and to 0 px after.
     */
    var adPosition = 1
    @JvmField
    var title: String = ""

    // Parts of the UI
    val initScreen: InitScreenView
    val centerControls: PlayoutOverlayView
    val endScreen: EndScreenView
    val bottomControls: BottomControlsView
    /**
     * Kept outside overlayViews, so the fullscreen switch does not move it. It is the view that
     * init registers as a friendly obstruction with the ad display container.
     */
    val commercialScreen: ControlsOverlay
    val errorScreen: ErrorScreenView
    val captionView: CaptionView
    val loadingOverlay: LoadingOverlayView
    /**
     * Full-size horizontal row. initialize fills it with the shared cast mini controls and makes
     * it visible; otherwise it stays hidden in the overlay frame.
     */
    val adContainer: LinearLayout
    val adPlaceholder: AdPlaceholderView
    var settingsDialog: SettingsBottomSheetDialog? = null
    /**
     * MainScope used by handleMethodCall to start content loading, which then switches to
     * Dispatchers.Default.
     */
    val coroutineScope: CoroutineScope
    var hasChromeCast = true
    var allowCollapseExpand = true
    var authToken: String = ""
    val playerCallback: PlayerCallback

    var eventBus: EventBusImpl? = null
    /**
     * PlayerController built on the shared bus. getPlayer returns it, the mute setup in init calls
     * setMuted on it, toggleMute flips its muted flag, and commercialScreen receives it as its
     * player API.
     */
    var nativePlayer: PlayerController? = null
    /**
     * ApiClient is an import alias for loading.ErrorSink. This one instance, with its own
     * MainScope, is shared by the embed loader, the program controller, the playlist and the stats
     * requests.
     */
    var apiClient: ApiClient? = null
    var adController: AdController? = null
    var embedController: LoaderController? = null
    var programController: ProgramController? = null
    var statsReporter: StatsReporter? = null
    @JvmField
    var playerView: PlayerView? = null
    /**
     * Created only when the context is an AppCompatActivity. enterFullScreen enables it and
     * exitFullScreen disables it.
     */
    var fullscreenHelper: ModalOrientationListener? = null
    var exoPlayer: ExoPlayer? = null
    var playerBinder: PlayerBinder? = null
    var container: FrameLayout? = null
    var castStatusView: CastStatusView? = null
    var thumbnailView: ImageView? = null
    @JvmField
    var playbackControls: PlaybackControls? = null
    /**
     * Points at the time bar in whichever player view is showing. Both fullscreen methods and
     * shorts mode replace it and then hand the new bar to playbackControls.
     */
    var timeBar: YouTubeTimeBar? = null
    var audioPosterController: AudioPosterController? = null
    val bridgeOverlay: BridgeOverlay
    var audioController: AudioController? = null
    var eventHandler: PlayerEventHandler? = null
    /**
     * Taken from the inline player layout. The subtitle branches of onEvent set its icon and
     * visibility together with the matching button in the fullscreen view.
     */
    val subtitleButton: ImageView?
    val sessionManager: SessionManager
    @JvmField
    val muteButton: ImageView?
    val shareButton: ImageView?
    val castSessionListener: CastSessionListener


    // Members of the other parts of this class (.2 to .6), one declaration each
    var embedRequest: EmbedRequest? = null
    var contentLoader: ErrorSink? = null
    /**
     * Receives the content, play, pause, seek and stop commands from handleMethodCall, and the
     * related-items update from setProperty. Every call is null-safe, so those commands do nothing
     * while it is null.
     */
    var playbackController: PlaybackController? = null
    /**
     * Receives a callback for most events onEvent handles and for mode, phase and state changes.
     * release sets it to null, after which no callbacks are made.
     */
    var delegate: NativePlayerViewDelegate? = null
    @JvmField
    var extras: Map<String, Any?>? = null
    @JvmField
    var isReady: Boolean = false
    /**
     * Set true by the onEvent branch that applies shareButtonEnd and false by the playing branch.
     * While it is true, the pause branch leaves the share button as it is.
     */
    var isPlayWhenReady: Boolean = false
    var subtitlesEnabled: Boolean = false
    /**
     * Lets only the first ad or clip with a positive height set aspectRatio and storedHeight;
     * later ones leave both unchanged.
     */
    var aspectRatioLoaded = false
    /**
     * Becomes "shorts" after an embed with playerType shorts. The playing branch then turns the
     * built-in controller on again and shows it.
     */
    var uiMode: String? = null
    val items = ArrayList<Any?>()
    var shortsPlayerView: PlayerView? = null
    /**
     * Second ExoPlayer, built only in shorts mode and shown in shortsPlayerView. release releases
     * it after exoPlayer.
     */
    var mainrollPlayer: ExoPlayer? = null
    var playerContainer: PlayerContainer? = null
    var playerController: playback.ShortsPlayerController? = null
    var playerConfig: PlayerConfig? = null
    var player2: ShortsListener? = null
    var dataSource: com.google.android.exoplayer2.upstream.DataSource? = null
    private val controlBarOverlay: LoadingOverlayView? = null
    var viewComponent: ViewComponent? = null
    var component: PlayerComponent? = null
    /**
     * MasterController holding the master volume and mute state. getProperty reads VOLUME and
     * MUTED from it and setProperty writes them. After release sets it to null, those reads return
     * null.
     */
    var analyticsController: MasterController? = null
    var analyticsTracker: ConsentInfo? = null
    var handleConsentManagement: Boolean = false
    var waitForCmp: Boolean = false
    var tagForUnderAgeOfConsent: Boolean = false
    var showChromeCastMiniControlsInPlayer: Boolean = false
    var chromeCastMiniControls: MutableUiState? = null
    /**
     * Supplies the playout level for getProperty and takes the forced in-view value from
     * setProperty. Both do nothing while it is null.
     */
    var inViewTracker: EventHost? = null

    /**
     * Construction runs in an order the steps rely on. The screens come first, then the bus, whose
     * listener lists must exist before anything registers. Then come the controllers that take the
     * bus, and last the player and its views. The lookups for the time bar and the subtitle, mute,
     * settings and share buttons only reach them after playerView is added to this view, so they
     * follow that addView. Registrations on a bus that is still null are skipped by the null-safe
     * calls.
     */
    init {
        // Start screen: logo, title texts, play button and live countdown
        val initScreenView = InitScreenView(this.context, null, 0)
        val logoLayout = LogoLayout(initScreenView.context, null, 0)
        val logoView = ImageView(logoLayout.context)
        logoLayout.imageView = logoView
        logoLayout.setPadding(32, 32, 32, 32)
        logoLayout.setVerticalGravity(48)
        logoLayout.setHorizontalGravity(5)
        logoLayout.addView(logoView)
        initScreenView.logoLayout = logoLayout

        // The title, channel, series and description labels get the font and layer type set just
        // below. The title label alone gets a 16 sp size and the font.
        val textLayout = InitTextLayout(initScreenView.context, null, 0)
        val titleLabel = TextView(textLayout.context)
        textLayout.titleView = titleLabel
        val channelLabel = TextView(textLayout.context)
        textLayout.channelView = channelLabel
        val seriesLabel = TextView(textLayout.context)
        textLayout.seriesView = seriesLabel
        val descriptionLabel = TextView(textLayout.context)
        textLayout.descriptionView = descriptionLabel
        textLayout.title = ""
        textLayout.textColor = -1
        textLayout.description = ""
        textLayout.orientation = 1
        textLayout.setPadding(16, 32, 16, 32)
        textLayout.setVerticalGravity(48)
        textLayout.setHorizontalGravity(3)
        titleLabel.textSize = 16.0f
        titleLabel.typeface = ResourcesCompat.getFont(initScreenView.context, 2131296256)
        titleLabel.setLayerType(1, null)
        channelLabel.setLayerType(1, null)
        seriesLabel.setLayerType(1, null)
        descriptionLabel.setLayerType(1, null)
        initScreenView.mainTextLayout = textLayout

        val playRow = PlayRow(initScreenView.context, null, 0)
        val playButton = ControlButton(playRow.context)
        playRow.playButton = playButton
        playRow.orientation = 0
        playRow.setPadding(32, 32, 32, 32)
        playRow.setVerticalGravity(16)
        playRow.setHorizontalGravity(17)
        playButton.setType("PLAY")
        playButton.minimumWidth = 180
        playButton.minimumHeight = 180
        playButton.setOnClickListener(ViewClickListener(playRow, 6))
        playRow.addView(playButton)
        initScreenView.playLayout = playRow

        val liveText = TextView(initScreenView.context)
        initScreenView.liveTextView = liveText
        val initLabelView = LabelView(initScreenView.context)
        initScreenView.labelView = initLabelView
        initScreenView.channelTitle = ""
        initScreenView.seriesTitle = ""
        initScreenView.clipTitle = ""
        initScreenView.clipDescription = ""
        initScreenView.textColor = -1
        initScreenView.showTitle = true
        initScreenView.liveCountdown = -1
        initScreenView.liveInText = "Live in"
        initScreenView.layoutParams = ViewGroup.LayoutParams(-1, -1)
        logoLayout.minimumHeight = 150
        initScreenView.addView(logoLayout)
        initScreenView.addView(textLayout)
        initScreenView.addView(playRow)
        initScreenView.addView(initLabelView)
        liveText.visibility = View.GONE
        liveText.gravity = 17
        liveText.textDirection = 4
        liveText.setPadding(0, 0, 0, 0)
        liveText.textSize = 13.0f
        liveText.setLayerType(1, null)
        val liveTextParams = FrameLayout.LayoutParams(170, 70)
        liveTextParams.gravity = 17
        liveTextParams.setMargins(20, 0, 20, -140)
        liveText.layoutParams = liveTextParams
        liveText.setBackgroundResource(2131231054)
        liveText.typeface = ResourcesCompat.getFont(this.context, 2131296256)
        liveText.text = "00:00"
        // Dark text gets a light shadow and the other way round
        val brightness = Color.red(initScreenView.textColor) + Color.green(initScreenView.textColor) + Color.blue(initScreenView.textColor)
        // With the default textColor of -1, every channel is 255, so brightness is 765. That is
        // not below 384, so the shadow gets the second colour and a +2 offset. A sum below 384,
        // near the middle of the 0 to 765 range, gives the first colour and a -2 offset.
        val shadowColor = if (brightness < 384) -1 else -16777216
        val shadowOffset: Float
        if (brightness < 384) {
            shadowOffset = -2.0f
        } else {
            shadowOffset = 2.0f
        }
        liveText.setTextColor(initScreenView.textColor)
        liveText.setShadowLayer(2.0f, shadowOffset, shadowOffset, shadowColor)
        initScreenView.addView(liveText)
        initScreen = initScreenView

        // Center controls: backward, play and forward buttons
        val centerView = PlayoutOverlayView(this.context, null, 0)
        val seekLayout = SeekLayout(centerView.context, null, 0)
        val backwardButton = ControlButton(seekLayout.context)
        seekLayout.backwardButton = backwardButton
        val centerPlayButton = ControlButton(seekLayout.context)
        seekLayout.playButton = centerPlayButton
        val forwardButton = ControlButton(seekLayout.context)
        seekLayout.forwardButton = forwardButton
        seekLayout.setBackgroundColor(Color.parseColor("#66000000"))
        seekLayout.orientation = 0
        seekLayout.setPadding(32, 32, 32, 32)
        seekLayout.setVerticalGravity(16)
        seekLayout.setHorizontalGravity(17)
        seekLayout.showDividers = 2
        // This one LayoutParams object is set on all three buttons, so a change to it affects each
        // of them.
        val buttonParams = LinearLayout.LayoutParams(-2, -2)
        buttonParams.leftMargin = 32
        buttonParams.rightMargin = 32
        backwardButton.setType("BACKWARD")
        backwardButton.minimumWidth = 180
        backwardButton.minimumHeight = 180
        backwardButton.layoutParams = buttonParams
        // SeekClickListener gets the shared seekLayout plus an index of 0 for backward, 1 for play
        // and 2 for forward, so one listener class serves all three buttons.
        backwardButton.setOnClickListener(SeekClickListener(seekLayout, 0))
        centerPlayButton.setType("PLAY")
        centerPlayButton.minimumWidth = 180
        centerPlayButton.minimumHeight = 180
        centerPlayButton.layoutParams = buttonParams
        centerPlayButton.setOnClickListener(SeekClickListener(seekLayout, 1))
        forwardButton.setType("FORWARD")
        forwardButton.minimumWidth = 180
        forwardButton.minimumHeight = 180
        forwardButton.layoutParams = buttonParams
        forwardButton.setOnClickListener(SeekClickListener(seekLayout, 2))
        seekLayout.addView(backwardButton)
        seekLayout.addView(centerPlayButton)
        seekLayout.addView(forwardButton)
        centerView.pauseButtons = seekLayout
        val embargoView = EmbargoView(centerView.context)
        centerView.embargoView = embargoView
        val relatedView = RelatedClipsView(centerView.context)
        centerView.relatedItemsView = relatedView
        centerView.layoutParams = ViewGroup.LayoutParams(-1, -1)
        seekLayout.minimumWidth = 150
        centerView.addView(seekLayout)
        centerView.addView(embargoView)
        centerView.addView(relatedView)
        centerControls = centerView

        // End screen: replay, related clips and up next
        val endScreenView = EndScreenView(this.context, null, 0)
        val replayLayout = ReplayLayout(endScreenView.context, null, 0)
        val replayButton = ControlButton(replayLayout.context)
        replayLayout.replayButton = replayButton
        replayLayout.setBackgroundColor(Color.parseColor("#66000000"))
        replayLayout.orientation = 0
        replayLayout.setPadding(32, 32, 32, 32)
        replayLayout.setVerticalGravity(16)
        replayLayout.setHorizontalGravity(17)
        replayButton.setType("REPLAY")
        replayButton.minimumWidth = 180
        replayButton.minimumHeight = 180
        replayButton.setOnClickListener(ViewClickListener(replayLayout, 4))
        replayLayout.addView(replayButton)
        endScreenView.replayLayout = replayLayout
        val endProgress = ProgressStrip(endScreenView.context)
        endScreenView.progressStrip = endProgress
        val closeButton = ImageButton(endScreenView.context)
        endScreenView.closeButton = closeButton
        val backButton = ImageButton(endScreenView.context)
        endScreenView.backButton = backButton
        val relatedButton = Button(endScreenView.context)
        endScreenView.relatedClipsButton = relatedButton
        val upNextView = UpNextView(endScreenView.context, null, 0)
        upNextView.upNextLabel = TextView(upNextView.context)
        upNextView.clipTitleView = TextView(upNextView.context)
        upNextView.countdown = -1
        upNextView.countdownSeconds = 8L
        // The TextViews created just above are replaced by those found in the inflated layout, so
        // only the inflated labels are shown and updated. Both click listeners are attached only
        // if their views exist in that layout.
        LayoutInflater.from(upNextView.context).inflate(2131623977, upNextView)
        upNextView.setBackgroundColor(Color.parseColor("#99000000"))
        upNextView.upNextLabel = upNextView.findViewById<TextView>(2131428668)
        upNextView.clipTitleView = upNextView.findViewById<TextView>(2131428666)
        upNextView.findViewById<LinearLayout>(2131428665)?.setOnClickListener(UpNextClickListener(upNextView, 0))
        upNextView.findViewById<ImageButton>(2131428667)?.setOnClickListener(UpNextClickListener(upNextView, 1))
        upNextView.reset()
        endScreenView.upNextView = upNextView
        endScreenView.state = "idle"
        endScreenView.layoutParams = ViewGroup.LayoutParams(-1, -1)
        endScreenView.setBackgroundColor(Color.parseColor("#00212121"))
        endScreenView.addView(replayLayout)
        endProgress.visibility = View.GONE
        endScreenView.addView(endProgress)
        backButton.visibility = View.GONE
        backButton.setImageResource(2131230862)
        backButton.setOnClickListener(EndScreenClickListener(endScreenView, 0))
        endScreenView.addView(backButton)
        // The related-clips label is chosen from the device language once, at construction. "nl"
        // or "fy" gives the Dutch text, "de" the German one, and any other language, for example
        // "fr", the English text. The trailing spaces keep a gap before the end drawable.
        when (Locale.getDefault().language) {
            "nl", "fy" -> relatedButton.text = "Gerelateerde video's   "
            "de" -> relatedButton.text = "Verwandte Videos   "
            else -> relatedButton.text = "Related clips   "
        }
        relatedButton.setTextColor(Color.parseColor("#ffffff"))
        relatedButton.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this.context, 2131230874), null)
        relatedButton.setOnClickListener(EndScreenClickListener(endScreenView, 1))
        relatedButton.isAllCaps = false
        relatedButton.typeface = ResourcesCompat.getFont(this.context, 2131296256)
        endScreenView.addView(relatedButton)
        upNextView.visibility = View.GONE
        endScreenView.addView(upNextView)
        closeButton.setBackgroundColor(Color.parseColor("#00000000"))
        closeButton.setImageResource(2131230876)
        closeButton.setOnClickListener(EndScreenClickListener(endScreenView, 2))
        endScreenView.addView(closeButton)
        endScreen = endScreenView

        // The bottom controls hold only the time bar preview. timeBar gets this preview as
        // previewView in init, and as timeBarPreview in both fullscreen methods.
        val bottomView = BottomControlsView(this.context, null, 0)
        val timeBarPreview = TimeBarPreviewLayout(this.context, null)
        bottomView.timeBarPreview = timeBarPreview
        bottomView.orientation = 1
        bottomView.setPadding(16, 16, 16, 16)
        bottomView.setVerticalGravity(80)
        bottomView.showDividers = 2
        val previewParams = LinearLayout.LayoutParams(-2, -2)
        previewParams.bottomMargin = 204
        timeBarPreview.layoutParams = previewParams
        bottomView.addView(timeBarPreview)
        bottomControls = bottomView

        commercialScreen = ControlsOverlay(this.context)

        val errorView = ErrorScreenView(this.context, null, 0)
        LayoutInflater.from(errorView.context).inflate(2131624017, errorView)
        errorView.messageView = errorView.findViewById(2131428574)
        val errorBus = errorView.eventBus
        // The error screen registers itself only when its eventBus is already non-null. init later
        // hands it the shared bus through setEventBus.
        if (errorBus != null) {
            (errorBus as EventBusImpl).register(errorView)
        }
        errorView.setOnClickListener(ViewClickListener(errorView, 5))
        errorScreen = errorView

        val captions = CaptionView(this.context, null, 0)
        val captionText = TextView(captions.context)
        captions.captionText = captionText
        captions.orientation = 0
        captions.setPadding(0, 0, 0, 105)
        captions.setVerticalGravity(80)
        captions.setHorizontalGravity(3)
        captionText.text = ""
        captionText.textSize = 14.0f
        captionText.setTextColor(-1)
        captionText.setBackgroundColor(855638016)
        captionText.visibility = View.GONE
        captions.addView(captionText)
        captionView = captions

        val loadingView = LoadingOverlayView(this.context, null, 0)
        LayoutInflater.from(loadingView.context).inflate(2131623968, loadingView)
        val loadingBus = loadingView.eventBus
        if (loadingBus != null) {
            (loadingBus as EventBusImpl).register(loadingView)
        }
        // The inflated layout must contain this id as a ProgressBar, or the cast throws during
        // construction.
        val progressBar = loadingView.findViewById<View>(2131428352) as ProgressBar
        loadingView.progressBar = progressBar
        progressBar.visibility = View.GONE
        loadingOverlay = loadingView

        adContainer = LinearLayout(this.context)
        val adContainerParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        adContainer.layoutParams = adContainerParams
        adContainer.id = 1234
        adContainer.orientation = LinearLayout.HORIZONTAL

        // Ad placeholder, hidden at first, with a content row and a learn more button centred in
        // it. Its background layer later becomes the container of the companion ad slot.
        val placeholder = AdPlaceholderView(this.context, null, 0)
        placeholder.bgColor = -16777216
        val placeholderLayout = LinearLayout(placeholder.context)
        placeholder.contentLayout = placeholderLayout
        val learnMoreButton = Button(placeholder.context)
        placeholder.learnMoreButton = learnMoreButton
        placeholder.learnMoreText = "LEARN MORE"
        placeholder.textColor = -1
        placeholder.placeholderText = "advertisement placeholder"
        placeholder.visibility = View.GONE
        placeholder.id = View.generateViewId()
        placeholder.setPadding(0, 0, 0, 0)
        placeholder.setBackgroundColor(placeholder.bgColor)
        val layoutParams = FrameLayout.LayoutParams(-2, -2)
        layoutParams.gravity = 17
        placeholderLayout.layoutParams = layoutParams
        placeholderLayout.setBackgroundColor(0)
        placeholder.addView(placeholderLayout)
        learnMoreButton.id = View.generateViewId()
        learnMoreButton.text = "advertisement placeholder"
        learnMoreButton.textSize = 22.0f
        learnMoreButton.setPadding(32, 8, 32, 8)
        val learnMoreParams = FrameLayout.LayoutParams(-2, -2)
        learnMoreParams.gravity = 17
        learnMoreButton.layoutParams = learnMoreParams
        learnMoreButton.setBackgroundColor(570425344)
        learnMoreButton.setTextColor(-1)
        learnMoreButton.setOnClickListener(ViewClickListener(placeholder, 3))
        placeholder.addView(learnMoreButton)
        adPlaceholder = placeholder

        // Created here and attached to the shared bus further down. showSettingsDialog shows it
        // through the host activity's fragment manager.
        settingsDialog = SettingsBottomSheetDialog()
        coroutineScope = MainScope()
        hasChromeCast = true
        allowCollapseExpand = true
        authToken = ""
        playerCallback = PlayerCallback(this, 4)

        // The listener, pending-addition and pending-removal lists must exist before the first
        // register call. This view registers first, so onEvent also receives events the
        // controllers built below emit.
        val bus = EventBusImpl()
        bus.listeners = ArrayList()
        bus.pendingAdditions = ArrayList()
        bus.pendingRemovals = ArrayList()
        eventBus = bus
        bus.register(this)
        nativePlayer = PlayerController(this, eventBus)
        // ApiClient(3) gets its own MainScope and becomes the single network client passed to the
        // loader, program, playlist and stats below.
        val client = ApiClient(3)
        client.scope = MainScope()
        apiClient = client

        // A plain background view is added as the first child, so it lies beneath the player view
        // that is added later.
        val background = View(this.context)
        background.setBackgroundColor(-16777216)
        addView(background)

        // The ad controller shares the bus, keeps a blank audio media item, and starts with an
        // empty ad tag and an empty obstruction list. It registers on the bus before its loader is
        // built.
        val adContext = this.context
        val ads = AdController()
        ads.eventBus = eventBus
        ads.blankMediaItem = MediaItem.fromUri(Uri.parse("asset:///blank.mp3"))
        ads.friendlyObstructions = ArrayList()
        ads.adTagUrl = ""
        Log.d("AdController", "init\n")
        ads.context = adContext
        val sdkFactory = ImaSdkFactory.getInstance()
        val adBus = ads.eventBus
        if (adBus != null) {
            (adBus as EventBusImpl).register(ads)
        }
        // One 300 by 250 companion slot is created and is the only entry passed to the loader. Its
        // container is set later, once the placeholder's background layer can be read.
        val slot = sdkFactory.createCompanionAdSlot()
        ads.companionAdSlot = slot
        slot.setSize(300, 250)
        val slots = ArrayList<CompanionAdSlot>()
        ads.companionAdSlots = slots
        slots.add(slot)
        // The loader shows none of the IMA UI elements (an empty set). Errors go to AdListener,
        // and ad events to the AdController itself.
        ads.adsLoader = ImaAdsLoader.Builder(adContext)
            .setAdUiElements(emptySet())
            .setCompanionAdSlots(slots)
            .setAdErrorListener(AdListener(ads, 0))
            .setAdEventListener(ads)
            .build()
        adController = ads

        // LoaderController shares the bus and the client and registers on the bus before its
        // EmbedLoader is built from those same two values.
        val loader = LoaderController()
        loader.eventBus = eventBus
        loader.apiClient = apiClient
        eventBus?.register(loader)
        loader.embedLoader = EmbedLoader(loader.eventBus, loader.apiClient)
        embedController = loader
        // The embed request that loadEmbedWithConsent makes goes through this loader.
        embedRequest = EmbedRequest(loader.embedLoader)

        // ProgramController starts empty. Its ids, title and lists are empty, clip and list
        // indices are -1, playback rate is 1.0 and autoPlay is on, and its phase and state are
        // copied from this view's INIT and IDLE. It owns a ClipLoader, an AnalyticsReporter and a
        // PlaylistController on the same bus.
        val program = ProgramController()
        program.eventBus = eventBus
        program.clipId = ""
        program.clipListId = ""
        program.playoutName = ""
        program.autoPlay = true
        program.phase = phase
        program.state = state
        program.title = ""
        program.playbackRate = 1.0f
        program.clips = ArrayList()
        program.clipIndex = -1
        program.clipLists = ArrayList()
        program.clipListIndex = -1
        program.relatedClips = ArrayList()
        program.subtitleTracks = ArrayList()
        program.chapters = ArrayList()
        program.apiRequest = ApiRequest(7)
        program.clipLoader = ClipLoader(program.eventBus, program)
        program.analyticsReporter = AnalyticsReporter(program.eventBus)
        val playlist = PlaylistController()
        playlist.eventBus = program.eventBus
        playlist.listId = ""
        playlist.items = ArrayList()
        playlist.sortedItems = ArrayList()
        playlist.currentIndex = -1
        playlist.history = ArrayList()
        playlist.queue = ArrayList()
        playlist.hasSource = playlist.source != null
        val playlistBus = playlist.eventBus
        if (playlistBus != null) {
            (playlistBus as EventBusImpl).register(playlist)
        }
        playlist.apiRequest = ApiRequest(7)
        program.playlistController = playlist
        val programBus = program.eventBus
        if (programBus != null) {
            (programBus as EventBusImpl).register(program)
        }
        programController = program
        // The shared client is set on the program, on its ApiRequest and on the playlist's
        // ApiRequest after all three have been built.
        val sharedClient = apiClient
        program.apiClient = sharedClient
        program.apiRequest?.apiClient = sharedClient
        program.playlistController?.apiRequest?.apiClient = sharedClient

        // statsRequest first takes stats.apiClient, then both are overwritten with the shared
        // apiClient, so the stats reporter ends with the same client as everything else.
        val stats = StatsReporter(4, false)
        stats.eventBus = eventBus
        stats.sessionId = ""
        val statsRequest = ApiRequest(7)
        stats.request = statsRequest
        statsRequest.apiClient = stats.apiClient
        statsReporter = stats
        stats.apiClient = apiClient
        statsRequest.apiClient = apiClient

        //----------- PLAYER
        val trackSelector = DefaultTrackSelector(this.context)
        // Inflated without a parent; it gets its layout params only when addView adds it further
        // down. The fullscreen copy uses the same layout.
        playerView = LayoutInflater.from(this.context).inflate(2131623980, null, false) as PlayerView
        if (this.context is AppCompatActivity) {
            fullscreenHelper = ModalOrientationListener(context, this.context)
        }
        // The media source factory takes its ads loader provider and ad view provider from this
        // view (AdProviders and PlayerAdViewProvider), so ad handling is wired into the media
        // sources the player builds.
        val mediaSourceFactory = DefaultMediaSourceFactory(this.context)
            .setAdsLoaderProvider(AdProviders(this, 0))
            .setAdViewProvider(PlayerAdViewProvider(this, 2))
        val builtPlayer = ExoPlayer.Builder(this.context)
            .setMediaSourceFactory(mediaSourceFactory)
            .setTrackSelector(trackSelector)
            .build()
        exoPlayer = builtPlayer
        // PlayerBinder gets the player, the view and the controller. The next lines read the
        // view's player and cast it to ForwardingPlayer, so a null or other player there makes
        // construction throw.
        playerBinder = PlayerBinder(builtPlayer, playerView, nativePlayer)
        val boundPlayer = playerView?.player
        val forwarding = boundPlayer as ForwardingPlayer
        val mainView = playerView!!
        // Only inside an AppCompatActivity. A second PlayerView from the same layout is added
        // hidden as the last child of the activity root, so when shown it draws over the rest of
        // the window. Both views use the same icon id. The inline icon gets the enter image and
        // listener 4, and the fullscreen icon gets the exit image and listener 5.
        if (mainView.context is AppCompatActivity) {
            val hostActivity = mainView.context as AppCompatActivity
            // Fullscreen copy of the player view, attached to the activity root and hidden
            val fullScreenView = LayoutInflater.from(hostActivity).inflate(2131623980, null, false) as PlayerView
            _fullScreenPlayerView = fullScreenView
            fullScreenView.layoutParams = ViewGroup.LayoutParams(-1, -1)
            fullScreenView.visibility = View.GONE
            fullScreenView.setBackgroundColor(-16777216)
            val rootView = hostActivity.findViewById<View>(android.R.id.content).rootView as ViewGroup
            rootView.addView(fullScreenView, rootView.childCount)
            val fullscreenIcon: ImageView = mainView.findViewById(2131427787)
            val exitFullscreenIcon: ImageView = fullScreenView.findViewById(2131427787)
            fullscreenIcon.setImageDrawable(AppCompatResources.getDrawable(hostActivity, 2131230867))
            exitFullscreenIcon.setImageDrawable(AppCompatResources.getDrawable(hostActivity, 2131230868))
            fullscreenIcon.setOnClickListener(PlayerClickListener(this, 4))
            exitFullscreenIcon.setOnClickListener(PlayerClickListener(this, 5))
            // The fullscreen copy needs its own settings, mute, subtitle and share listeners,
            // because its buttons are separate views from the inline ones looked up later in init.
            val fullscreenSettings: ImageView = fullScreenView.findViewById(2131427809)
            fullscreenSettings.setOnClickListener(PlayerClickListener(this, 6))
            val fullscreenMute: ImageView = fullScreenView.findViewById(2131427792)
            fullscreenMute.setOnClickListener(ToggleClickListener(2, this, fullscreenMute))
            val fullscreenSubtitles: ImageView = fullScreenView.findViewById(2131427817)
            fullscreenSubtitles.setOnClickListener(PlayerClickListener(this, fullscreenSubtitles))
            val fullscreenShare: ImageView = fullScreenView.findViewById(2131427811)
            fullscreenShare.setOnClickListener(PlayerClickListener(this, 8))
            // Assigning the ForwardingPlayer here keeps it on the inline view; enterFullScreen
            // later moves it to the fullscreen copy.
            mainView.resizeMode = 0
            mainView.player = forwarding
        }

        // keepScreenOn stays set until release clears it. The built-in controller starts off, and
        // updateScreenVisibility and the embed branch of onEvent switch it later.
        this.keepScreenOn = true
        playerView?.useController = false
        addView(playerView)
        // Overlays go into the player view's overlay frame, so they lie over the video. The
        // fullscreen methods move them between the two views' frames.
        container = playerView?.overlayFrameLayout

        val castStatus = CastStatusView(this.context, null, 0)
        castStatusView = castStatus
        castStatus.setEventBus(eventBus)
        castStatusView?.setProgramController(programController)
        castStatusView?.visibility = View.GONE

        // The ad controller is given the ExoPlayer. The companion slot then gets the placeholder's
        // background layer as its container, and no container is set if that layer is null.
        adController?.attachPlayer(exoPlayer)
        val companionController = adController
        if (companionController != null) {
            val bgLayer = adPlaceholder.getBgLayer()
            Log.d("AdController", "attaching companion ad slot view $bgLayer" + "\n")
            if (bgLayer != null) {
                companionController.companionAdSlot.setContainer(bgLayer)
            }
        }

        // The order of overlayViews is the stacking order in the overlay frame. The thumbnail is
        // added first and lies lowest, and adPlaceholder is added last and lies on top. The
        // fullscreen methods re-add the overlays in the same list order, which keeps this
        // stacking.
        val thumbnail = ImageView(this.context)
        thumbnailView = thumbnail
        overlayViews.add(thumbnail)

        val bridgeView = BridgeWebView(this.context)
        bridgeView.visibility = View.GONE
        bridgeView.setEventBus(eventBus)
        overlayViews.add(bridgeView)

        // PlaybackControls get the bus, the player, the context and the inline time bar from the
        // inflated player view. The fullscreen methods and shorts mode replace that bar later.
        val controls = PlaybackControls(eventBus, exoPlayer)
        playbackControls = controls
        controls.context = this.context
        val bar: YouTubeTimeBar? = findViewById(2131427803)
        timeBar = bar
        playbackControls?.timeBar = bar

        // The audio poster draws into thumbnailView and listens on the bus.
        val poster = AudioPosterController()
        poster.imageView = thumbnailView
        eventBus?.register(poster)
        audioPosterController = poster

        //---------- BRIDGE OVERLAY
        val overlay = BridgeOverlay()
        overlay.bridgeView = bridgeView
        overlay.visible = true
        // The JavascriptBridge is exposed to the web view's scripts under the name
        // BBNativePlayerBridge. The overlay registers on the bus while marked visible and is then
        // hidden together with its view.
        val javascriptBridge = JavascriptBridge(this, bridgeView.webView)
        overlay.javascriptBridge = javascriptBridge
        bridgeView.webView.addJavascriptInterface(javascriptBridge, "BBNativePlayerBridge")
        bridgeView.webView.clearHistory()
        eventBus?.register(overlay)
        overlay.visible = false
        overlay.bridgeView.visibility = View.GONE
        bridgeOverlay = overlay

        val audio = AudioController()
        audio.eventBus = eventBus
        audio.volume = 1.0
        eventBus?.register(audio)
        audioController = audio

        // The master mute and volume, which the mute buttons and setProperty act on.
        val master = MasterController()
        master.listener = eventBus
        master.volume = 1.0
        eventBus?.register(master)
        analyticsController = master

        // PlayerEventHandler shares the bus, the program controller and the audio controller, and
        // gets a reference to this view. The program controller then receives the playback
        // controls and the audio poster. It also receives the ad controller, which is passed on to
        // its ad scheduler and ad tracker when those exist.
        val playerEventHandler = PlayerEventHandler(eventBus, programController, audio)
        eventHandler = playerEventHandler
        playerEventHandler.nativePlayerView = this
        programController!!.playbackControls = playbackControls
        val adProgram = programController!!
        val programAds = adController
        adProgram.adController = programAds
        adProgram.adScheduler?.adController = programAds
        adProgram.adTracker?.adController = programAds
        programController!!.audioPosterController = audioPosterController

        // Each screen starts hidden and gets the bus, and most also get the program controller;
        // updateScreenVisibility decides later which one shows. bottomControls is the one overlay
        // that starts visible.
        initScreen.visibility = View.GONE
        initScreen.setEventBus(eventBus)
        initScreen.setProgramController(programController)
        overlayViews.add(initScreen)

        centerControls.visibility = View.GONE
        centerControls.eventBus = eventBus
        centerControls.programController = programController
        overlayViews.add(centerControls)

        endScreen.visibility = View.GONE
        endScreen.setEventBus(eventBus)
        endScreen.setProgramController(programController)
        overlayViews.add(endScreen)

        bottomControls.visibility = View.VISIBLE
        overlayViews.add(bottomControls)

        // Not added to overlayViews. It stays a direct child of this view, outside the player's
        // overlay frame, and release removes it separately.
        commercialScreen.visibility = View.GONE
        commercialScreen.id = View.generateViewId()
        commercialScreen.setEventBus(eventBus)
        commercialScreen.setPlayerAPI(nativePlayer)
        this.addView(commercialScreen)

        // The commercial screen joins the ad controller's friendly obstructions. Every listed
        // obstruction is registered only if the ads loader already has a display container;
        // without one, nothing is registered here.
        val obstructionController = adController
        if (obstructionController != null) {
            val obstructions = obstructionController.friendlyObstructions
            obstructions.add(commercialScreen)
            val displayContainer: BaseDisplayContainer? = obstructionController.adsLoader?.adDisplayContainer
            if (displayContainer != null) {
                for (obstruction in obstructions) {
                    displayContainer.registerFriendlyObstruction(obstruction)
                }
            }
        }

        errorScreen.visibility = View.GONE
        errorScreen.setEventBus(eventBus)
        overlayViews.add(errorScreen)

        // The dialog leaves any bus it was on before joining the shared one, so it never receives
        // events from two buses.
        val dialog = settingsDialog
        if (dialog != null) {
            val dialogBus = eventBus
            val previousBus = dialog.eventBus
            if (previousBus != null) {
                (previousBus as EventBusImpl).unregister(dialog)
            }
            dialog.eventBus = dialogBus
            dialogBus?.register(dialog)
        }
        settingsDialog?.programController = programController

        captionView.visibility = View.GONE
        captionView.setEventBus(eventBus)
        overlayViews.add(captionView)

        loadingOverlay.visibility = View.GONE
        loadingOverlay.setEventBus(eventBus)
        overlayViews.add(loadingOverlay)

        adContainer.setVerticalGravity(48)
        adContainer.visibility = View.GONE
        overlayViews.add(adContainer)

        adPlaceholder.visibility = View.GONE
        adPlaceholder.setEventBus(eventBus)
        overlayViews.add(adPlaceholder)

        // Add overlay views to container
        for (overlayView in overlayViews) {
            container?.addView(overlayView)
        }

        // This lookup, and those for mute, settings and share, search this view's tree, which now
        // contains the inflated playerView. They find the inline buttons, not the fullscreen ones.
        subtitleButton = findViewById(2131427817)
        subtitleButton?.setOnClickListener(PlayerClickListener(this, 0))

        val castContext = CastContext.getSharedInstance(this.context)
        sessionManager = castContext.sessionManager

        this.setBackgroundColor(Color.parseColor("#000000"))

        val skinFgColor = playout?.skin_foregroundColor
        if (skinFgColor != null) {
            try {
                timeBar?.setPlayedColor(Color.parseColor("#$skinFgColor"))
            } catch (e: Exception) {
                // An invalid colour leaves the default played colour
            }
        }
        val playheadBar = timeBar
        if (playheadBar != null) {
            playheadBar.isShowPlayhead = true
            playheadBar.invalidate()
        }
        timeBar?.previewView = bottomControls.getTimeBarPreview()

        // A new ExoPlayer reports a volume of 1.0, so the player starts unmuted here; a volume of
        // 0 starts it muted. The mute button exists only if the layout has this id.
        muteButton = findViewById(2131427792)
        if (muteButton != null) {
            if ((exoPlayer?.volume ?: 0.0f) > 0.0f) {
                getPlayer()?.setMuted(false)
            } else {
                getPlayer()?.setMuted(true)
            }
            muteButton.setOnClickListener(PlayerClickListener(this, 1))
        }

        // Declared non-null, so the inflated layout must contain this id, or construction fails.
        // The share and mute buttons may be absent.
        val settingsButton: ImageView = findViewById(2131427809)
        settingsButton.setOnClickListener(PlayerClickListener(this, 2))

        shareButton = findViewById(2131427811)
        shareButton?.setOnClickListener(PlayerClickListener(this, 3))

        castSessionListener = CastSessionListener(this)
    }

    /**
     * Returns the activity field when it is set. Otherwise it walks the ContextWrapper chain
     * through baseContext and returns the first ModalActivity or AppCompatActivity it meets, or
     * null when the chain ends without one. showSettingsDialog uses it to reach a fragment
     * manager.
     */
    fun findHostActivity(): AppCompatActivity? {
        var context = context
        if(activity != null){
            return activity
        }
        while (context is ContextWrapper) {
            if(context is ModalActivity){
                return context
            } else if (context is AppCompatActivity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    /**
     * When true, onMeasure passes the parent's specs through unchanged. collapse sets it so the
     * small height sticks; expand sets it while it writes the new height and clears it when done.
     */
    private var aspectRatioDisabled: Boolean = false

    /**
     * Height to restore on expand. collapse saves the current height here, and the first ad or
     * clip with a known size replaces it with width / aspectRatio. expand treats 0 or 1 as unset.
     */
    private var storedHeight = 0

    /**
     * Saves the current height. If layout params exist, it also turns off aspect-ratio measuring
     * and sets the height to adPosition: 1 before any ad result, 0 after. With no layout params,
     * only the height is saved. It is called from initialize when allowCollapseExpand is on, from
     * the collapse event and from the collapse method call.
     */
    fun collapse(){
        Log.d(TAG, "_collapse" + "\n")
        storedHeight = this.height
        Log.d(TAG, "_collapse stored height: " + this.height + "\n")
        val params : ViewGroup.LayoutParams? = layoutParams
        if (null != params) {
            Log.d(TAG, "_collapse found layout params" + "\n")
            aspectRatioDisabled = true
            params.height = adPosition
            layoutParams = params
        }

    }
    /**
     * Inside an AppCompatActivity it hides the system bars with immersive sticky flags, hides the
     * action bar, optionally locks landscape and enables fullscreenHelper. When both player views
     * exist, it swaps their visibility, moves the ForwardingPlayer and moves each overlay to the
     * fullscreen overlay frame. It then points timeBar at the fullscreen bar and carries over
     * chapters, highlights, played colour and preview. Finally it pads the end screen and emits
     * fullscreen and bb_fullscreen_change with true.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    fun enterFullScreen(rotate: Boolean) {
        Log.d(TAG, "_enterFullScreen" + "\n")
        val ppv = playerView
        val fpv = _fullScreenPlayerView
        if (null != ppv && ppv.context is AppCompatActivity) {
            val activity = ppv.context as AppCompatActivity
            activity.window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
            val actionBar = activity.supportActionBar
            actionBar?.hide()

            if (rotate) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            if (null != fullscreenHelper) {
                fullscreenHelper?.enable()
            }
        }


        if (null != ppv && null != fpv) {

            ppv.visibility = FrameLayout.GONE
            fpv.visibility = FrameLayout.VISIBLE

            // The player moves only when forwardingPlayer is known and the two views differ.
            // Clearing the inline view's player leaves only one view attached to the player.
            if(null != forwardingPlayer && ppv != fpv ){
                fpv.player = forwardingPlayer
                ppv.player = null
            }

            // Each overlay must already have a parent, because the cast to ViewGroup rejects null.
            // The overlays keep their list order, and so their stacking, in the new frame.
            for(overlayView in overlayViews){
                val parent = overlayView.parent as ViewGroup

                parent.removeView(overlayView)

                fpv?.overlayFrameLayout?.addView(overlayView)
            }
        }

        // Chapters and highlights are read from the old bar before timeBar is replaced, then set
        // on the new bar so the marks survive the switch. A missing bar gives empty lists.
        val oldChapters = timeBar?.chapters ?: listOf()
        val oldHighlights = timeBar?.highlights ?: listOf()

        timeBar = fpv?.findViewById(R.id.exo_progress)

        playbackControls?.timeBar = timeBar




        // The skin colour is a hex string without "#", so "ff0000" becomes "#ff0000". A value that
        // Color.parseColor rejects is ignored, and the bar keeps its current colour.
        val skincolor = playout?.skin_foregroundColor

        if (skincolor != null) {
            try {
                timeBar?.setPlayedColor(Color.parseColor("#"+skincolor))
            } catch (e: Exception) {
            }
        }


        timeBar?.needsUpdate = true
        timeBar?.invalidate()

        timeBar?.timeBarPreview = bottomControls.getTimeBarPreview()
        timeBar?.setChapters(oldChapters)
        timeBar?.setHighlights(oldHighlights)

        // The 192 px bottom padding on the end screen applies only in fullscreen; exitFullScreen
        // sets it back to 0.
        endScreen.setPadding(0,0,0,192)

        eventBus?.emit(BBEventType.fullscreen)
        eventBus?.emitWithData(BBEventType.bb_fullscreen_change, mapOf("fullscreen" to true))
    }

    /**
     * Mirrors enterFullScreen. It clears the system UI flags, shows the action bar, optionally
     * locks portrait and disables fullscreenHelper. It puts the player and the overlays back on
     * the inline view and restores the inline time bar with the carried marks and colour. It then
     * removes the end screen padding and emits retractfullscreen and bb_fullscreen_change with
     * false.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    fun exitFullScreen(rotate: Boolean) {
        Log.d(TAG, "_exitFullScreen" + "\n")
        val ppv = playerView
        val fpv = _fullScreenPlayerView
        if (null != ppv && ppv.context is AppCompatActivity) {
            val activity = ppv.context as AppCompatActivity
            activity.window.decorView.systemUiVisibility = 0
            val actionBar = activity.supportActionBar
            actionBar?.show()

            if (rotate) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            if (null != fullscreenHelper) {
                fullscreenHelper?.disable()
            }
        }

        if (null != ppv && null != fpv) {


            ppv.visibility = FrameLayout.VISIBLE
            fpv.visibility = FrameLayout.GONE
            if(null != forwardingPlayer && fpv != ppv){
                ppv.player = forwardingPlayer
                fpv!!.player = null
            }
            for(overlayView in overlayViews){
                val parent = overlayView.parent as ViewGroup

                parent.removeView(overlayView)

                ppv.overlayFrameLayout?.addView(overlayView)
            }
        }

        val oldChapters = timeBar?.chapters ?: listOf()
        val oldHighlights = timeBar?.highlights ?: listOf()
        timeBar = ppv?.findViewById(R.id.exo_progress)

        playbackControls?.timeBar = timeBar


        val skincolor = playout?.skin_foregroundColor

        if (skincolor != null) {
            try {
                timeBar?.setPlayedColor(Color.parseColor("#"+skincolor))
            } catch (e: Exception) {
            }
        }


        timeBar?.needsUpdate = true
        timeBar?.invalidate()

        timeBar?.timeBarPreview = bottomControls.getTimeBarPreview()
        timeBar?.setChapters(oldChapters)
        timeBar?.setHighlights(oldHighlights)


        endScreen.setPadding(0,0,0,0)

        eventBus?.emit(BBEventType.retractfullscreen)
        eventBus?.emitWithData(BBEventType.bb_fullscreen_change, mapOf("fullscreen" to false))
    }
    /**
     * Restores a height: storedHeight when it is above 1, otherwise width / aspectRatio. For a
     * 1080 px width, no stored height and 16/9, that gives 607 px. Aspect-ratio measuring is
     * turned back on at the end, whether or not layout params existed.
     */
    private fun expand(){
        Log.d(TAG, "_expand" + "\n")
        val params: ViewGroup.LayoutParams? = layoutParams
        if (null != params) {
            Log.d(TAG, "_expand found layout params" + "\n")
            aspectRatioDisabled = true
            params.height = if(storedHeight>1){storedHeight}else{(this.width / aspectRatio  ).toInt()}
            layoutParams = params
        }
        aspectRatioDisabled = false

    }
    /**
     * Shares a link as plain text through the system chooser, started from the view's context. The
     * clip's deeplink wins, then gendeeplink. With neither, the link is built as baseurl +
     * "/view/" + playout safe name + "/" + clip id + ".html", and a null embedData puts the text
     * "null" into it. With no mediaClip, the shared text is empty.
     */
    fun shareClip() {
        var clip = ""
        if (mediaClip != null) {
            var deeplink = mediaClip?.deeplink
            var gendeeplink = mediaClip?.gendeeplink
            if (deeplink != null && deeplink != "") {
                clip = deeplink
            } else if (gendeeplink != null && gendeeplink != "") {
                clip = gendeeplink
            } else {
                clip = embedData?.baseurl + "/view/" + embedData?.getPlayoutSafeName() + "/" + mediaClip?.id + ".html"
            }
        }
        val intent = Intent()

        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, clip)
        context.startActivity(Intent.createChooser(intent, ""))

    }

    @JvmOverloads
    fun loadEmbedWithConsent(embedUrl: String = "", data: Map<String, Any?>?){

        val queryObj = if (data != null){data.toMutableMap()} else {mutableMapOf()}
        // canRequestAds must already be settled when this runs; initialize refreshes it only for
        // consent status 3.
        queryObj["canRequestAds"]=canRequestAds

        val prefs = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        // A TC string stored in preferences wins over one passed in data. The passed value, or "",
        // applies only when preferences hold none.
        queryObj["consent_string"] = prefs.getString("IABTCF_TCString", queryObj["consent_string"] as String? ?: "")
        Log.d(TAG, "consent_string: " + queryObj["consent_string"] + "\n")

        // The string is cut at its first "." and moved from the URL-safe to the standard Base64
        // alphabet, so "AbC-_x.YZ" becomes "AbC+/x". An empty result skips decoding.
        var consentStringTemp: String = queryObj["consent_string"].toString()
        consentStringTemp = Pattern.compile("\\..*$").matcher(consentStringTemp).replaceAll("")
        consentStringTemp = consentStringTemp.replace("_", "/").replace("-", "+")


        if (consentStringTemp.isNotEmpty()){
            try {
                // Decode the consent string into a bit string to read its purpose fields
                val data: ByteArray = Base64.decode(consentStringTemp, Base64.DEFAULT)

                var bitString = ""
                val dataCount: Int = data.count()
                for (i in 0 until dataCount) {
                    // Each byte becomes eight characters. toBinaryString of a negative byte gives
                    // 32 bits, of which the last eight are kept, so -1 gives "11111111". A
                    // positive byte is left-padded, so 5 gives "00000101".
                    bitString += Integer.toBinaryString(data[i].toInt()).let { if(data[i]<0) it.padStart(32, '0').substring(24,32) else it.padStart(8, '0')}
                }

                // The first six bits are the version. For version 2 or later, bits 152 to 175 and
                // 176 to 199 are read as two 24-character fields; earlier versions take both
                // fields from bits 132 to 155. A bit string too short for these ranges makes
                // substring throw, and the catch then leaves the noStats keys as data gave them.
                val version: Int = bitString.substring(0, 6).toInt(2)
                var bitStringPurposesConsent = if(version>=2){bitString.substring(152, 176)}else{bitString.substring(132, 156)}
                DebugLog.log(TAG, "bitStringPurposesConsent: " + bitStringPurposesConsent)
                var bitStringPurposesLITrans = if(version>=2){bitString.substring(176, 200)}else{bitString.substring(132, 156)}
                DebugLog.log(TAG, "bitStringPurposesLITrans: " + bitStringPurposesLITrans)

                // Index 6 and index 7 of each field decide the two flags. A flag is true only when
                // neither field has '1' at that index. For example, a consent field starting
                // "00000011" and an all-zero second field make both flags false.
                queryObj["noStats_commercial"] = bitStringPurposesConsent[6] != '1' && bitStringPurposesLITrans[6] != '1'
                DebugLog.log(TAG, "noStats_commercial: " + queryObj["noStats_commercial"])
                queryObj["noStats_content"] = bitStringPurposesConsent[7] != '1' && bitStringPurposesLITrans[7] != '1'
                DebugLog.log(TAG, "noStats_content: " + queryObj["noStats_content"])
            } catch (e: Exception) {
            }

        }
        // gdprApplies and CmpSdkVersion are read from preferences as ints, with the value from
        // data, or 0, as default. A non-Int value under these keys in data makes the cast throw.
        queryObj["consent_gdprApplies"] = prefs.getInt("IABTCF_gdprApplies", queryObj["consent_gdprApplies"] as Int? ?: 0)
        Log.d(TAG, "consent_gdprApplies: " + queryObj["consent_gdprApplies"] + "\n")
        queryObj["consent_cmpVersion"] = prefs.getInt("IABTCF_CmpSdkVersion", queryObj["consent_cmpVersion"] as Int? ?: 0)
        Log.d(TAG, "consent_cmpVersion: " + queryObj["consent_cmpVersion"] + "\n")

        val request = embedRequest
        if(request != null){
            var url = embedUrl
            url = Pattern.compile("[?#]+.*$").matcher(url).replaceAll("")
            url = Pattern.compile("\\.[^.]*$").matcher(url).replaceAll("")
            val urlParts = url.split("/").toTypedArray()

            var userName: String? = ""
            var token: String? = null
            var pass: String? = null
            // baseUrl on the request changes only when the trimmed url has more than four parts. A
            // shorter url keeps whatever baseUrl the request already had.
            if (urlParts.size > 4) {
                request.baseUrl = urlParts[0] + "//" + urlParts[2]
                userName = urlParts[3]
                pass = urlParts[4]
                token = urlParts.getOrNull(5)
                val jwt = urlParts.getOrNull(6)
                val baseUrl = request.baseUrl as String
                // The sub-domain of the base url is matched here but not used further
                val hostMatch = Regex("^[\\w:]*//([\\w-.]+)\\.[\\w-]+\\.[\\w-]+/?", RegexOption.IGNORE_CASE).find(baseUrl)
                if (hostMatch != null && hostMatch.groupValues.size > 1) {
                    hostMatch.groupValues[1]
                }
            }

            // Nothing is fetched when the request has no JsonLoader or the loader has no client.
            // Responses and errors both go to the loader's own handlers, together with this
            // request.
            val loader = request.jsonLoader as JsonLoader?
            if (loader != null) {
                Log.d("ContentLoader", "getObjectFromJsonUrl: " + embedUrl + "\n")
                val client = loader.client as ErrorSink?
                client?.requestJson(embedUrl, { response ->
                    loader.handleJsonResponse(request, response, url, queryObj)
                }, { error ->
                    loader.handleJsonError(request, error)
                })
            }

        }

    }

    /**
     * Dispatches on the event type's ordinal, and some branches serve two ordinals, such as 46 and
     * 95. Inserting or reordering EventType constants therefore changes which branch runs. Most
     * branches read a typed value from the payload, fall back to null, 0 or an empty map when the
     * key is missing or has another type, update a field and call the matching delegate method.
     * Unknown ordinals are ignored.
     */
    override fun onEvent(type: EventType, payload: Map<String, Any>?) {
        when (type.ordinal) {
            // The error text is appended to "Embed failed - ". A missing or non-String error gives
            // "Embed failed - null".
            1 -> {
                val error = if (payload?.get("error") is String) payload["error"] as String else null
                delegate?.didFailWithError(this, "Embed failed - " + error)
            }

            // With an embedObject, this branch stores the embed and playout data and applies the
            // playout's cast button, time display, played colour, share button and control bar
            // settings. It then binds the ForwardingPlayer and builds shorts mode when asked.
            // didSetupWithJsonUrl is called even when embedObject is missing.
            0 -> {
                val jsonUrl = if (payload?.get("url") is String) payload["url"] as String else null
                val options =
                    if (payload?.get("options") is Map<*, *>) payload["options"] as Map<String, Any?> else null
                val embedObject: EmbedObject? =
                    if (payload?.get("embedObject") != null) payload["embedObject"] as EmbedObject else null

                embedObject?.let {
                    embedData = it.embedData
                    playout = it.playoutData

                    val castButtonInline = playerView?.findViewById<MediaRouteButton?>(R.id.media_route_button)
                    val castButtonFullscreen =
                        _fullScreenPlayerView?.findViewById<MediaRouteButton?>(R.id.media_route_button)

                    // Cast buttons show only when the playout says "Show" and noChromeCast was not
                    // set. The session listener is added here, and release removes it.
                    if (playout?.castButton == "Show" && hasChromeCast) {
                        val mgr = sessionManager
                        val currentSession = mgr.currentCastSession
                        if (playbackControls != null) {
                            playbackControls!!.setCastSession(currentSession, false)
                        }
                        mgr.addSessionListener(castSessionListener)
                        setupCastButton(castButtonInline)
                        setupCastButton(castButtonFullscreen)
                        castButtonInline?.visibility = VISIBLE
                        castButtonFullscreen?.visibility = VISIBLE
                    } else {
                        castButtonInline?.visibility = GONE
                        castButtonFullscreen?.visibility = GONE
                    }

                    if (playout?.timeDisplay != null) {
                        val jW_player_elapsed_time = findViewById<TextView?>(R.id.exo_position)
                        val jW_player_total_time = findViewById<TextView?>(R.id.exo_duration)
                        val jW_player_remaining_time = findViewById<TextView?>(R.id.bb_exo_player_remaining_time)

                        // timeDisplay picks the labels. "Show remaining time" leaves only
                        // remaining time visible, and "Show progress and total time" makes all
                        // three visible. "Show progress time" hides total and remaining time and
                        // leaves elapsed time as it was. "Hide" hides all three, and any other
                        // text changes nothing.
                        when (playout?.timeDisplay) {
                            "Show remaining time" -> {
                                jW_player_elapsed_time?.visibility = GONE
                                jW_player_remaining_time?.visibility = VISIBLE
                                jW_player_total_time?.visibility = GONE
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

                    val skinForegroundColor = playout?.skin_foregroundColor
                    if (skinForegroundColor != null) {
                        try {
                            timeBar?.setPlayedColor(Color.parseColor("#" + skinForegroundColor))
                        } catch (ex: Exception) {
                        }
                    }

                    // The share button starts hidden and shows only when playout.shareButton is
                    // "Show". The playing, pause and end branches repeat this with their own
                    // playout keys.
                    val shareButton = findViewById<ImageView?>(R.id.btnShare)
                    if (shareButton != null) {
                        shareButton.visibility = GONE
                        if (playout?.shareButton == "Show") {
                            shareButton.visibility = VISIBLE
                        }
                    }

                    if (playout?.controlBar == "Hide") {
                        playerView?.setUseController(false)
                    }

                    // forwardingPlayer is set here, and the fullscreen methods need it to move the
                    // player; ControlsBinder then binds it to the inline view.
                    if (playerView != null) {
                        forwardingPlayer = playerView?.getPlayer() as ForwardingPlayer?
                        forwardingPlayer?.let { adapter ->
                            ControlsBinder.bindPlayer(adapter, playerView!!, this)
                        }
                    }

                    // Shorts mode places a second player view with its own ExoPlayer next to
                    // playerView inside a PlayerContainer. That container sits in a full-size
                    // frame with a right-hand button column and a bottom column for title,
                    // description and time bar.
                    if (options?.get("playerType") == "shorts") {
                        uiMode = "shorts"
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

                        val errorTracker = com.google.android.exoplayer2.upstream.DefaultDataSource.Factory(getContext())

                        val bandwidthMeter = DefaultBandwidthMeter.Builder(getContext()).build()
                        // SettingsItem(this, 3) and SettingsItem(this, 1) are the ads loader
                        // provider and ad view provider of the shorts media source factory, the
                        // roles that AdProviders and PlayerAdViewProvider play for the main
                        // player.
                        val onPlaybackStart = SettingsItem(this, 3)
                        val onPlaybackError = SettingsItem(this, 1)
                        val sourceFactory = DefaultMediaSourceFactory(errorTracker)
                        sourceFactory.setAdsLoaderProvider(onPlaybackStart)
                        sourceFactory.setAdViewProvider(onPlaybackError)
                        val builder = ExoPlayer.Builder(context)
                        builder.setMediaSourceFactory(sourceFactory)
                        builder.setBandwidthMeter(bandwidthMeter)
                        mainrollPlayer = builder.build()
                        shortsPlayerView?.player = mainrollPlayer
                        playbackController?.setPlayer(mainrollPlayer)

                        // Create Settings
                        val settings = mutableMapOf(
                            HexEncoder.param(options.get("swipeDirection"), "swipeDirection"),
                            HexEncoder.param(options.get("hideSwipeControls"), "hideSwipeControls"),
                            HexEncoder.param(options.get("showDescription"), "showDescription")
                        )
                        if (options.get("skin_foregroundColor") is String) {
                            try {
                                val color = options.get("skin_foregroundColor") as String
                                settings.put("foregroundColor", Color.parseColor("#" + color))
                            } catch (nfe: Exception) {
                            }
                        }
                        playerContainer = PlayerContainer(context)
                        playerContainer?.setOptions(settings)

                        // playerView leaves this view and goes into the container beside
                        // shortsPlayerView, so it is no longer a direct child here. release
                        // removes it from playerContainer as well.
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
                        addView(swipeLayout)
                        swipeLayout.addView(playerContainer)

                        // Column for the title, description and time bar, set up below after the
                        // right-hand column is added.
                        val amazingView = LinearLayout(context)


                        // Right-hand controls
                        val rightControlsContainer = LinearLayout(context)
                        rightControlsContainer.setId(View.generateViewId())
                        rightControlsContainer.setTag("rightControls")
                        rightControlsContainer.setOrientation(LinearLayout.VERTICAL)
                        rightControlsContainer.setVerticalGravity(Gravity.BOTTOM)
                        rightControlsContainer.setHorizontalGravity(Gravity.CENTER)
                        rightControlsContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE)
                        // The right-hand column is 120 px wide, sits along the right edge and has
                        // a 50 px bottom margin.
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
                        val params5 = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                        params5.gravity = Gravity.BOTTOM
                        params5.setMargins(0, 0, 0, 0)
                        amazingView.setLayoutParams(params5)
                        swipeLayout.addView(amazingView)

                        // Move the buttons to the newly created containers
                        var parent = subtitleButton?.getParent() as ViewGroup
                        parent.removeView(subtitleButton)
                        parent = muteButton?.getParent() as ViewGroup
                        parent.removeView(muteButton)
                        parent = shareButton?.getParent() as ViewGroup
                        parent.removeView(shareButton)

                        // Each of the three buttons must have had a parent, because the casts
                        // above reject null. Here they stack top to bottom as share, mute and
                        // subtitles.
                        rightControlsContainer.addView(shareButton)
                        rightControlsContainer.addView(muteButton)
                        rightControlsContainer.addView(subtitleButton)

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
                        // Title and description are visible only when the options give "Show" for
                        // title and for description. Their texts start empty, and the clip-loaded
                        // branch fills them.
                        titleView?.setVisibility(if (options.get("title") is String && options.get("title") as String == "Show") VISIBLE else GONE)
                        descriptionView?.setTextColor(Color.WHITE)
                        descriptionView?.setShadowLayer(2f, 2f, 2f, Color.BLACK)
                        descriptionView?.setVisibility(if (options.get("description") is String && options.get("description") as String == "Show") VISIBLE else GONE)

                        // The built-in controller is forced on, with no timeout and no hiding on
                        // touch, but it is hidden during ads.
                        playerView?.setControllerShowTimeoutMs(0)
                        playerView?.setControllerHideOnTouch(false)
                        playerView?.setUseController(true)
                        playerView?.let { view -> view.showController() }
                        playerView?.setControllerHideDuringAds(true)

                        // The inline time bar leaves the player view's layout and goes full width
                        // into the bottom column, under the title and description; timeBar keeps
                        // pointing at it.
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

                        // These controls are removed from the player view's layout and not added
                        // anywhere else here, so shorts mode shows none of them. Each must have a
                        // parent, or its cast throws. commercialScreen is then removed from this
                        // view too.
                        val playButton = playerView?.findViewWithTag<ImageButtonBBAnimated>("exo_play")

                        val playButtonContainer = if (playButton is ImageButtonBBAnimated) playButton else null
                        val expandButton = playerView?.findViewById<ImageView>(R.id.exo_expand)
                        val castButton = playerView?.findViewById<MediaRouteButton>(R.id.media_route_button)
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
                        parent = imageButton?.getParent() as ViewGroup
                        parent.removeView(imageButton)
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
                delegate?.didSetupWithJsonUrl(this, jsonUrl)
            }

            46, 95 -> {
                Log.d("BBNativePlayerView", "bb_adsystem_loadstart" + "\n")
                delegate?.didTriggerAdLoadStart(this)
            }

            // The VAST media size sets the aspect ratio only if no ad or clip has set it yet. For
            // example, 640 by 360 gives 1.778, and with a 1080 px width storedHeight becomes 607.
            // adWidth and adHeight take the size even when the ratio is kept. A missing size gives
            // 0 and leaves the ratio alone.
            47, 96 -> {
                val adProperties =
                    if (payload?.get("adProperties") is Map<*, *>) payload["adProperties"] as Map<String, Any?> else emptyMap()
                val aw = if (adProperties.get("vastMediaWidth") is Int) adProperties.get("vastMediaWidth") as Int else 0
                val ah = if (adProperties.get("vastMediaHeight") is Int) adProperties.get("vastMediaHeight") as Int else 0

                if (ah > 0 && !aspectRatioLoaded) {
                    aspectRatioLoaded = true
                    aspectRatio = aw.toDouble() / ah.toDouble()
                    Log.d("BBNativePlayerView", "bb_adsystem_loaded aspect ratio: $aspectRatio" + "\n")

                    storedHeight = (width / aspectRatio).toInt()
                    Log.d("BBNativePlayerView", "bb_adsystem_loaded stored height: $storedHeight" + "\n")
                }
                adWidth = aw
                adHeight = ah

                delegate?.didTriggerAdLoaded(this)
                adPosition = 0
            }

            // Applies the same one-time ratio rule to the clip's width and height, read as Long
            // with missing values as 0. The shorts title and description then get the clip's
            // texts, or "" when absent.
            6 -> {
                mediaClip = if (payload?.get("clipData") is MediaClip) payload["clipData"] as MediaClip? else null

                val width = mediaClip?.width ?: 0L
                val height = mediaClip?.height ?: 0L
                if (height > 0 && !aspectRatioLoaded) {
                    aspectRatioLoaded = true
                    aspectRatio = width.toDouble() / height.toDouble()
                    Log.d("BBNativePlayerView", "bb_mediaclip_loaded aspect ratio: $aspectRatio" + "\n")

                    storedHeight = (getWidth() / aspectRatio).toInt()
                    Log.d("BBNativePlayerView", "bb_mediaclip_loaded stored height: $storedHeight" + "\n")
                }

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

            // The ad error, all-completed, quartile, not-found and loaded branches each reset
            // adPosition to 0, which is the height a later collapse uses.
            54, 103 -> {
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

            // Quartile "0" maps to started, "1" to "3" to the three quartiles and "4" to finished.
            // Any other value calls nothing but still resets adPosition.
            56, 105 -> {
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

            // A Double volume is stored, and any other type keeps the old value. The delegate gets
            // 0.0 while isPrepared holds the muted flag, and the stored volume otherwise.
            81 -> {
                if (payload?.get("volume") is Double) {
                    volume = payload["volume"] as Double
                }
                var currentVolume = 0.0
                if (!isPrepared) {
                    currentVolume = volume
                }
                delegate?.didTriggerVolumeChange(this, currentVolume)
            }

            // Mute and unmute share this branch, and the event type decides the flag. While muted,
            // both the inline and the fullscreen mute buttons show the unmute icon; otherwise they
            // show the mute icon. The delegate then gets 0.0 or the last stored volume.
            79, 80 -> {
                val mute = type == EventType.bb_master_mute
                isPrepared = mute

                val muteButtonFullscreen =
                    if (_fullScreenPlayerView != null) _fullScreenPlayerView!!.findViewById<ImageView?>(R.id.bb_button_mute) else null

                if (isPrepared) {
                    muteButton?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.unmute))
                    muteButtonFullscreen?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.unmute))
                } else {
                    muteButton?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mute))
                    muteButtonFullscreen?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mute))
                }
                var volume = 0.0
                if (!isPrepared) {
                    volume = this.volume
                }
                delegate?.didTriggerVolumeChange(this, volume)
            }

            // A missing or non-Double duration becomes 0.0, which getProperty then reports.
            84 -> {
                duration = if (payload?.get("duration") is Double) payload["duration"] as Double else 0.0
                delegate?.didTriggerDurationChange(this, duration)
            }

            // Marks canPlay and expands when allowed, which undoes the collapse made in
            // initialize. Because canPlay is set at the top of this branch, a set isReady is
            // always passed on here: autoplay becomes pending, playerController gets ready and
            // isReady is cleared.
            85 -> {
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

            // Clears isPlayWhenReady and rebinds the controls without share. If
            // playout.shareButton is "Show", it shows the button and rebinds with share. Both
            // steps happen only when the share button exists. In shorts mode, the built-in
            // controller is shown again.
            86 -> {
                isPlayWhenReady = false
                delegate?.didTriggerPlaying(this)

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

                if (uiMode == "shorts") {
                    playerView?.setUseController(true)
                    playerView?.let { view -> view.showController() }
                }
            }

            88 -> {
                delegate?.didTriggerEnded(this)
            }

            // Applies shareButtonPause the same way, but skips it while the end branch has left
            // isPlayWhenReady set, so the share button keeps its end-state setting.
            87 -> {
                delegate?.didTriggerPause(this)
                //Hide the native share button if a postplay screen is visible
                if (!isPlayWhenReady) {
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

            // Sets isPlayWhenReady, which keeps later pauses from touching the share button until
            // the playing branch clears it, then applies shareButtonEnd.
            18 -> {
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

            // seekOffset must be a numeric String, so "12.5" gives 12.5. Anything else, or a
            // missing value, gives -1.0.
            25 -> {
                val seekedTo = if (payload?.get("seekOffset") is String) (payload["seekOffset"] as String).toDoubleOrNull() else null
                delegate?.didTriggerSeeked(this, seekedTo ?: -1.0)
            }

            89 -> {
                delegate?.didTriggerFullscreen(this)
            }

            90 -> {
                delegate?.didTriggerRetractFullscreen(this)
            }

            // Collapse and expand requests resize only when allowCollapseExpand is on; the
            // delegate is told either way.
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

            // Clears the ad size, so getProperty reports 0 by 0 after an ad is not found.
            53, 102 -> {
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

            // The phase, state and mode branches hand their payload to onPhaseChange,
            // onStateChange and onModeChange, each of which ends in updateScreenVisibility.
            59 -> {
                onPhaseChange(payload)
            }

            60 -> {
                onStateChange(payload)
            }

            61 -> {
                onModeChange(payload)
            }

            // The speed must arrive as a Float. A Double or any other type is ignored, and the
            // playback speed stays as it was.
            133 -> {
                val speed = payload?.get("speed") as? Float
                if (speed != null) {
                    val playbackSpeed = PlaybackParameters(speed)
                    if (exoPlayer != null) {
                        exoPlayer!!.setPlaybackParameters(playbackSpeed)
                    }
                }
            }

            // A missing ident or ev becomes "", and a non-map aux becomes an empty map, before the
            // delegate is called.
            110 -> {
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

            // Id "off" clears subtitlesEnabled and sets the no-subtitles icon on both buttons. Any
            // other id sets the subtitles icon, and a missing id changes nothing.
            132 -> {
                if (payload?.get("id") != null) {
                    val fullScreenSubtitlesButton =
                        if (_fullScreenPlayerView != null) _fullScreenPlayerView!!.findViewById<ImageView?>(R.id.bb_button_subtitles) else null

                    if (payload["id"] == "off") {
                        subtitlesEnabled = false
                        subtitleButton?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bb_nosubtitles))
                        fullScreenSubtitlesButton?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bb_nosubtitles))
                    } else {
                        subtitlesEnabled = true
                        subtitleButton?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bb_subtitles))
                        fullScreenSubtitlesButton?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bb_subtitles))
                    }
                }
            }

            130 -> {
                // A non-null subtitles value must be a List, or the cast throws. With
                // playbackControls null the state check passes, because null differs from "off".
                if (payload?.get("subtitles") != null && (payload["subtitles"] as List<*>).isEmpty() == false && playbackControls?.subtitleState() != "off") {
                    subtitleButton?.visibility = VISIBLE
                    val fullScreenSubtitlesButton =
                        if (_fullScreenPlayerView != null) _fullScreenPlayerView!!.findViewById<ImageView?>(R.id.bb_button_subtitles) else null
                    if (fullScreenSubtitlesButton != null) fullScreenSubtitlesButton.visibility = VISIBLE
                } else {
                    subtitleButton?.setVisibility(GONE)
                    val fullScreenSubtitlesButton =
                        if (_fullScreenPlayerView != null) _fullScreenPlayerView!!.findViewById<ImageView?>(R.id.bb_button_subtitles) else null
                    if (fullScreenSubtitlesButton != null) fullScreenSubtitlesButton.visibility = GONE
                }
            }

            else -> {}
        }
    }


    /**
     * Entry point for commands named by PlayerMethod. setProperty loads content, by id straight
     * through playbackController or from supplied data. play, pause, seek and stop go to
     * playbackController, and collapse, expand and the fullscreen methods call this view.
     * widgetEvent reposts a few widget events on the bus. Methods not listed, and setProperty with
     * null arguments, do nothing.
     */
    fun handleMethodCall(method: PlayerMethod, arguments: Map<String, Any?>?) {
        when (method) {
            PlayerMethod.setProperty -> {

                if (arguments != null) {
                    var caller = "external"
                    var doPlay: Boolean = true
                    var seekTo: Number? = null
                    // Later keys win. With clipId "1" and projectId "9", newClipId is "9" and
                    // contentType is "p"; with only cliplistId, the id is that value and the type
                    // is "l".
                    var newClipId: String? = if (arguments["clipId"] is String) arguments["clipId"] as String else null
                    var contentType = "c"
                    if (arguments["cliplistId"] is String) {
                        newClipId = arguments["cliplistId"] as String
                        contentType = "l"
                    }
                    if (arguments["projectId"] is String) {
                        newClipId = arguments["projectId"] as String
                        contentType = "p"
                    }
                    // autoPlay may be "true"/"false" text or a Boolean; any text other than "true"
                    // means false. seekTo may be a numeric String or a Number, and a non-numeric
                    // string gives null.
                    if (arguments["initiator"] is String) caller = arguments["initiator"] as String
                    if (arguments["autoPlay"] is String) doPlay = ((arguments["autoPlay"] as String) == "true")
                    if (arguments["autoPlay"] is Boolean) doPlay = (arguments["autoPlay"] as Boolean)
                    if (arguments["seekTo"] is String) seekTo = (arguments["seekTo"] as String).toDoubleOrNull()
                    if (arguments["seekTo"] is Number) seekTo = (arguments["seekTo"] as Number)
                    // An id takes precedence and returns at once. Otherwise the first present key
                    // among projectData, clipListData, clipData and the three JSON-string keys
                    // decides what loads. adServicesData does nothing here.
                    if (newClipId != null) {
                        playbackController?.loadContent(newClipId, contentType, caller, doPlay, seekTo)
                        return
                    } else if (arguments["projectData"] != null){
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
                        // The value must be a String, or this cast throws out of the method. The
                        // JSON is migrated by AppUtils.migrateJsonKeys and decoded once as
                        // TypedObject to check that its type is "MediaClip". It is then decoded
                        // fully with unknown keys ignored, keeping the cleaned text as
                        // rawJsonString. A parse error is logged and nothing loads. The project
                        // and clip list branches below work the same way.
                        val jsonString = arguments["clipDataJsonString"] as String
                        val clip: MediaClip? = try {
                            val json = Json { ignoreUnknownKeys = true }
                            val cleanJson = AppUtils.migrateJsonKeys(jsonString)
                            if (json.decodeFromString<TypedObject>(cleanJson).type == "MediaClip") {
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
                            val cleanJson = AppUtils.migrateJsonKeys(jsonString)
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
                            val cleanJson = AppUtils.migrateJsonKeys(jsonString)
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
            // Marks autoplay as pending. When the player can already play, it starts at once and
            // clears isControlsVisible. Otherwise it sets isControlsVisible, which keeps the init
            // screen hidden.
            PlayerMethod.play -> {
                autoPlayPending = true
                if (canPlay){
                    playbackController?.playWhenReady(true)
                    isControlsVisible = false
                } else {
                    isControlsVisible = true
                }
            }
            PlayerMethod.stop -> {
                autoPlayPending = false
                isControlsVisible = false
                playbackController?.stopPlayback()
            }
            // offsetInSeconds may be a numeric String or a Number, so "30" seeks to 30.0. Anything
            // else skips the seek, but autoPlayPending is set either way.
            PlayerMethod.seek -> {
                autoPlayPending = true
                var seekTo: Number? = null
                if (arguments != null) {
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
            // The name must match an EventType constant exactly, or valueOf throws and the event
            // is dropped. Only widgetReady, eventStart and eventEnd are posted to the bus, each
            // with the whole arguments map.
            PlayerMethod.widgetEvent -> {
                if (arguments != null && arguments["eventType"] is String) {
                    var eventType: com.selnorix.bbnativeshared.enums.EventType? = null
                    try {
                        eventType = com.selnorix.bbnativeshared.enums.EventType.valueOf(arguments["eventType"] as String)
                    } catch (err: IllegalArgumentException) {
                        eventType = null
                    }
                    Log.d(TAG, "_handleWidgetEvent eventType: $eventType\n")
                    val interestingEventTypes = setOf(
                        com.selnorix.bbnativeshared.enums.EventType.widgetReady,
                        com.selnorix.bbnativeshared.enums.EventType.eventStart,
                        com.selnorix.bbnativeshared.enums.EventType.eventEnd
                    )

                    when (eventType) {
                        in interestingEventTypes -> {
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
     * Stores the mode, which must be a String when present; a missing mode keeps the previous one.
     * The delegate is told, then the screens are updated.
     */
    fun onModeChange(arguments: Map<String, Any?>?) {
        if (arguments != null && arguments["mode"] != null) {
            contentId = arguments["mode"] as String
        }
        Log.d(TAG, "_onModeChange mode: $contentId\n")
        delegate?.didTriggerModeChange(this,  contentId)
        updateScreenVisibility()
    }

    /**
     * phase must be a Phase and willAutoPlay a Boolean when present, or the casts throw.
     * willAutoPlay overwrites autoPlayPending before the screens are updated, so INIT shows the
     * init screen only when no autoplay is expected.
     */
    fun onPhaseChange(arguments: Map<String, Any?>?) {
        if (arguments != null && arguments["phase"] != null) {
            phase = arguments["phase"] as Phase
        }
        Log.d(TAG, "_onPhaseChange phase: $phase\n");
        delegate?.didTriggerPhaseChange(this, phase)
        if (arguments != null && arguments["willAutoPlay"] != null) {
            autoPlayPending = arguments["willAutoPlay"] as Boolean
        }
        updateScreenVisibility()
    }

    /**
     * state must be a State and reason a String when present, or the casts throw; a missing state
     * keeps the previous one.
     */
    fun onStateChange(arguments: Map<String, Any?>?) {
        if (arguments != null && arguments["state"] != null) {
            state = arguments["state"] as State
        }
        Log.d(TAG, "_onStateChange state: $state\n")

        delegate?.didTriggerStateChange(this, state)
        // Only ERROR shows errorScreen, and every other state hides it. With no reason given, the
        // delegate receives "Reason: " with nothing after it.
        if (state == State.ERROR) {
            errorScreen.setVisibility(View.VISIBLE)
            var reason: String = ""
            if (arguments != null && arguments["reason"] != null) {
                reason = arguments["reason"] as String
            }
            delegate?.didFailWithError(this, "Reason: " + reason)
        } else {
            errorScreen.setVisibility(View.GONE)
        }

        updateScreenVisibility()
    }

    /**
     * Reads property 9 from nativePlayer.player, the same number as PROPERTY_MUTED. true unmutes,
     * and false or null mutes. The muteButton argument is not read.
     */
    fun toggleMute(muteButton: ImageView) {
        if (nativePlayer?.player?.getProperty(9) as Boolean? == true){
            nativePlayer?.muted = false
        } else {
            nativePlayer?.muted = true
        }
    }

    // Show the settings dialog
    fun showSettingsDialog() {
        // Needs a host activity for its fragment manager and returns without one. A dialog that is
        // already showing is left alone, and any exception from show is swallowed.
        val activity = findHostActivity()
        val fragmentManager = activity?.supportFragmentManager ?: return

        if (settingsDialog?.dialog?.isShowing == true) {
            return
        }
        try {
            settingsDialog?.show(fragmentManager, "")
        } catch (e: Exception) {
        }
    }

    fun getPlayer(): PlayerController? {
        return nativePlayer
    }

    /**
     * Hides the init, center, end and commercial screens, then shows at most one. In mode
     * "commercial", the commercial screen shows in PRE, MAIN and POST, and the built-in controller
     * is off in those phases and in EXIT. In any other mode, the controller is turned on unless
     * the playout hides the control bar, and the phase rules below pick a screen.
     */
    fun updateScreenVisibility() {
        Log.d(TAG, "_updateScreenVisibility phase: $phase, state: $state, mode: $contentId, expectPlaying: $autoPlayPending, pendingPlay: $isControlsVisible\n");

        initScreen.setVisibility(View.GONE)
        centerControls.setVisibility(View.GONE)
        endScreen.setVisibility(View.GONE)
        commercialScreen.setVisibility(View.GONE)

        if (contentId == "commercial") {
            if (phase == Phase.PRE) {
                commercialScreen.setVisibility(View.VISIBLE)
                playerView?.setUseController(false)
            } else if (phase == Phase.MAIN) {
                commercialScreen.setVisibility(View.VISIBLE)
                playerView?.setUseController(false)
            } else if (phase == Phase.POST) {
                commercialScreen.setVisibility(View.VISIBLE)
                playerView?.setUseController(false)
            } else if (phase == Phase.EXIT) {
                playerView?.setUseController(false)
            }
            if (controlBarOverlay != null) {
                controlBarOverlay.visibilitySuppressedByMode = true
                controlBarOverlay.controlBar.setVisibility(View.GONE)
            }
        } else {
            if (playout?.controlBar != "Hide") {
                playerView?.setUseController(true)
            }
            // INIT with nothing pending shows the init screen. MAIN and PAUSED shows the center
            // controls, and MAIN and IDLE with no autoplay shows the init screen. EXIT shows the
            // end screen. The init and end screens turn the controller off again. For example,
            // MAIN, PAUSED with autoPlayPending true shows no screen.
            if (phase == Phase.INIT && !autoPlayPending && !isControlsVisible) {
                initScreen.setVisibility(View.VISIBLE)
                playerView?.setUseController(false)
            } else if (phase == Phase.MAIN && state == State.PAUSED && !autoPlayPending && !isControlsVisible) {
                centerControls.setVisibility(View.VISIBLE)
            } else if (phase == Phase.MAIN && state == State.IDLE && !autoPlayPending) {
                initScreen.setVisibility(View.VISIBLE)
                playerView?.setUseController(false)
            } else if (phase == Phase.EXIT) {
                endScreen.setVisibility(View.VISIBLE)
                playerView?.setUseController(false)
            }
            if (controlBarOverlay != null) {
                controlBarOverlay.visibilitySuppressedByMode = false
                if (controlBarOverlay.controlBarEnabled) {
                    controlBarOverlay.controlBar.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * Tears down in an order the steps rely on. Views leave their parents before the players are
     * released, the ads loader lets go of the player before the ExoPlayers are released, and this
     * view leaves the bus before the bus reference is dropped. keepScreenOn is cleared last.
     */
    fun release(){
        // The cast listener is removed first, before any other teardown.
        sessionManager.removeSessionListener(castSessionListener)

        // Release the friendly obstructions of the ad display container
        adController?.let { controller ->
            controller.adsLoader?.currentSession?.displayContainer?.unregisterAllFriendlyObstructions()
            controller.obstructionViews.clear()
        }

        // Remove the commercial screen and the other overlays from whichever frame holds them
        removeView(commercialScreen)
        // Overlays may sit in the inline or the fullscreen overlay frame, so each is removed from
        // its current parent; one with no parent is skipped.
        for (overlayView in overlayViews) {
            (overlayView.parent as ViewGroup?)?.removeView(overlayView)
        }

        // remove the thumbnailview and the whole lot.
        container?.removeView(thumbnailView)
        thumbnailView = null

        container?.removeAllViews()
        container = null

        embedRequest = null
        playbackControls = null
        inViewTracker = null
        analyticsController = null

        // The ads loader is first detached from the player with setPlayer(null) and then released,
        // before exoPlayer.release below.
        adController?.let { controller ->
            controller.adsLoader?.setPlayer(null)
            controller.adsLoader?.release()
        }
        adController = null

        fullscreenHelper = null
        // playerView may be inside playerContainer (shorts mode) or a direct child, so both
        // removals are tried. Its player is cleared before the ExoPlayers are released.
        playerContainer?.removeView(playerView)
        playerContainer?.removeAllViews()
        playerContainer = null
        removeView(playerView)
        playerView?.player = null
        playerView?.removeAllViews()
        playerView = null

        exoPlayer?.release()
        exoPlayer = null
        mainrollPlayer?.release()
        mainrollPlayer = null

        // The list is emptied after the views it held were detached above.
        overlayViews.clear()

        playbackController = null

        // This view is unregistered from the bus before the bus is dropped.
        eventBus?.removeListener(this)
        eventBus = null
        removeAllViews()

        delegate = null
        player2 = null

        settingsDialog = null

        setKeepScreenOn(false)
    }

    // Unless disabled, the height follows the width and the aspect ratio
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wm = View.MeasureSpec.getMode(widthMeasureSpec)
        val ws = View.MeasureSpec.getSize(widthMeasureSpec)
        val hm = View.MeasureSpec.getMode(heightMeasureSpec)
        val hs = View.MeasureSpec.getSize(heightMeasureSpec)

        if(aspectRatioDisabled){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }else{
            // The width spec always passes through unchanged. With a 1080 px width and 16/9, h is
            // 607. EXACTLY keeps the parent's height, and AT_MOST gives exactly 500 under a 500
            // limit but 607 under an 800 limit. UNSPECIFIED gives 607.
            val h = (ws / aspectRatio).toInt()
            if(hm == MeasureSpec.EXACTLY ){
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }else if(hm == MeasureSpec.AT_MOST ){
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.min(h, hs), MeasureSpec.EXACTLY))
            }else{
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY))
            }
        }
    }

    /**
     * Maps the key through PlayerProperty.of and returns the matching field. TIMELINE, PLAYHEAD
     * and ADPLAYING return null, volume and mute come from the master controller, and unknown keys
     * return null.
     */
    fun getProperty(key: Int): Any? {
        when(PlayerProperty.of(key)) {
            PlayerProperty.LOADSTATE -> {
                return phase;
            }
            PlayerProperty.PLAYSTATE -> {
                return state;
            }
            PlayerProperty.CONTENTID -> {
                return contentId;
            }
            PlayerProperty.PLAYOUT -> {
                return playout;
            }
            PlayerProperty.MEDIACLIP -> {
                return mediaClip;
            }
            PlayerProperty.TIMELINE -> {
                return null;
            }
            PlayerProperty.VOLUME -> {
                return analyticsController?.volume;
            }
            PlayerProperty.MUTED -> {
                return analyticsController?.isMuted;
            }
            PlayerProperty.PLAYHEAD -> {
                return null;
            }
            PlayerProperty.DURATION -> {
                return duration;
            }
            PlayerProperty.ADPLAYING -> {
                return null;
            }
            PlayerProperty.ADWIDTH -> {
                return adWidth;
            }
            PlayerProperty.ADHEIGHT -> {
                return adHeight;
            }
            PlayerProperty.CURRENTPLAYOUTLEVEL -> {
                // The last playout level the tracker received, or its initial level when none
                // arrived; null without a tracker.
                return inViewTracker?.let { it.lastReceivedPlayoutLevel ?: it.initialPlayoutLevel };
            }

            else ->
                return null;
        }
    }

    /**
     * Applies one numbered property; numbers that match no branch below are ignored. A value of
     * the wrong type falls back to a default: volume 1.0, controls true, mute false and system
     * volume handling true, while in-view becomes null.
     */
    fun setProperty(property: Int, value: Any?) {
        when (PropertyIndex.of(property)) {
            NativePlayerView.PROPERTY_INVIEW -> {
                val boolVal = value as? Boolean
                val tracker = inViewTracker
                if (tracker != null) {
                    tracker.forcedInView = boolVal
                    // If the tracker is in view and the value is false, forced becomes false,
                    // which differs, so bb_outview is emitted. If the value is null, forced
                    // becomes null, which still differs from true, so the measured state decides
                    // and bb_inview is emitted. No event is sent when the value equals isInView.
                    if (boolVal != tracker.isInView) {
                        // A forced value overrides the measured in-view state
                        if (tracker.forcedInView ?: tracker.isInView) {
                            tracker.listener?.let { (it as EventDispatcher).emit(PlayerEvent.bb_inview) }
                        } else {
                            tracker.listener?.let { (it as EventDispatcher).emit(PlayerEvent.bb_outview) }
                        }
                    }
                }
            }

            // Accepts a Double or a Float. bb_master_volume is emitted only on a change, so 0.5
            // after 1.0 emits and a second 0.5 does not.
            NativePlayerView.PROPERTY_VOLUME -> {
                val doubleVal = when (value) {
                    is Double -> value
                    is Float -> value.toDouble()
                    else -> 1.0
                }
                val controller = analyticsController
                if (controller != null) {
                    val previousVolume = controller.volume
                    controller.volume = doubleVal
                    if (doubleVal != previousVolume) {
                        controller.listener?.let {
                            (it as EventDispatcher).emit(PlayerEvent.bb_master_volume, mapOf("volume" to doubleVal))
                        }
                    }
                }
            }

            // The list is always stored as given, and hasRelatedItems records only whether it is
            // non-null. When the list is not accepted, the current item is cleared and the
            // controller is updated with null.
            PROPERTY_DEFAULT_PLAYOUTDATA -> {
                @Suppress("UNCHECKED_CAST")
                val playouts = value as? List<RelatedItem>
                val related = playbackController?.relatedClipsController
                if (related != null) {
                    related.relatedItems = playouts
                    related.hasRelatedItems = playouts != null
                    related.relatedItemsValid = false
                    // Only accept the list when its first item is fully described
                    if (playouts != null && playouts.isNotEmpty()
                        && !playouts[0].id.isNullOrEmpty()
                        && !playouts[0].title.isNullOrEmpty()
                        && !playouts[0].deeplink.isNullOrEmpty()
                    ) {
                        related.relatedItemsValid = true
                        val items = related.items
                        items.clear()
                        val clips = related.clips
                        clips.clear()
                        for (item in playouts) {
                            val excludedKeys = related.excludedKeys
                            // Excluded keys are "type:id" strings, so listing "MediaClip:42" skips
                            // clip 42. Clips go into both lists, while clip lists and projects go
                            // into items only. The bus then receives both lists in
                            // bb_related_clips_changed.
                            if (item is MediaClip && excludedKeys.indexOf("MediaClip:" + item.id) < 0) {
                                items.add(item)
                                clips.add(item)
                            }
                            if (item is MediaClipList && excludedKeys.indexOf("MediaClipList:" + item.id) < 0) {
                                items.add(item)
                            }
                            if (item is Project && excludedKeys.indexOf("Project:" + item.id) < 0) {
                                items.add(item)
                            }
                        }
                        related.listener?.let {
                            (it as EventDispatcher).emit(
                                PlayerEvent.bb_related_clips_changed,
                                mapOf("clips" to clips, "items" to items)
                            )
                        }
                    } else {
                        related.currentItem = null
                        related.update(null)
                    }
                }
            }

            // A null or non-Boolean value turns the built-in controller on.
            PROPERTY_PLAYER_CONTROLS -> {
                val boolVal = value as? Boolean ?: true
                playerView?.useController = boolVal
            }

            PROPERTY_MUTED -> {
                // A null or non-Boolean value unmutes; the master controller tells the bus.
                analyticsController?.setMuted(value as? Boolean ?: false)
            }

            // System volume handling is on for null or non-Boolean values.
            PROPERTY_HANDLE_SYSTEM_VOLUME -> {
                val boolVal = value as? Boolean ?: true
                analyticsController?.handleSystemVolume(boolVal)
            }
        }

    }

    /**
     * Reads the player options, then settles consent and loads the embed. Each option may be a
     * Boolean or a String, where only "true" counts as true, and options that are absent keep
     * their field values. When allowCollapseExpand stays on, the view collapses here until the
     * can-play event or an expand request expands it.
     */
    fun initialize(jsonUrl: String, playerOptions: Map<String, Any>?) {
        if (playerOptions != null) {

            // noChromeCast as "true" or true hides the cast buttons in the embed branch; any other
            // string leaves cast enabled.
            if (playerOptions["noChromeCast"] is String) {
                hasChromeCast = (playerOptions["noChromeCast"] as String).toString() != "true"
            }
            if (playerOptions["noChromeCast"] is Boolean) {
                hasChromeCast = !(playerOptions["noChromeCast"] as Boolean)
            }
            if (playerOptions["showChromeCastMiniControlsInPlayer"] is String) {
                showChromeCastMiniControlsInPlayer = (playerOptions["showChromeCastMiniControlsInPlayer"]  as String).toString() == "true"
            }
            if (playerOptions["showChromeCastMiniControlsInPlayer"] is Boolean) {
                showChromeCastMiniControlsInPlayer = (playerOptions["showChromeCastMiniControlsInPlayer"] as Boolean)
            }
            // The mini controls come from UiStateHolder.instance, shared across players, and are
            // inflated only when none exists. They are detached from any previous parent and added
            // to adContainer, which then becomes visible.
            if (showChromeCastMiniControlsInPlayer) {
                var uiState = chromeCastMiniControls
                if (uiState == null) {
                    val c = context
                    // Reuse the shared mini controls view, detached from any previous parent
                    uiState = UiStateHolder.instance
                    if (uiState == null) {
                        uiState = MutableUiState(c, null, 0)
                        LayoutInflater.from(uiState.context).inflate(2131623990, uiState)
                    }
                    UiStateHolder.instance = uiState
                    if (uiState.parent is ViewGroup) {
                        (uiState.parent as ViewGroup).removeView(uiState)
                    }
                }
                chromeCastMiniControls = uiState
                (uiState.parent as? ViewGroup)?.removeView(uiState)
                adContainer.addView(uiState)
                adContainer.visibility = View.VISIBLE
            }
            if (playerOptions["allowCollapseExpand"] is String) {
                allowCollapseExpand = (playerOptions["allowCollapseExpand"] as String).toString() == "true"
            }
            if (playerOptions["allowCollapseExpand"] is Boolean) {
                allowCollapseExpand = playerOptions["allowCollapseExpand"] as Boolean
            }
            if (allowCollapseExpand) {
                collapse()
            }
            if (playerOptions["waitForCmp"] is String) {
                waitForCmp = (playerOptions["waitForCmp"] as String).toString() == "true"
            }
            if (playerOptions["waitForCmp"] is Boolean) {
                waitForCmp = (playerOptions["waitForCmp"] as Boolean)
            }
            if (playerOptions["handleConsentManagement"] is String) {
                handleConsentManagement = (playerOptions["handleConsentManagement"] as String).toString() == "true"
            }
            if (playerOptions["handleConsentManagement"] is Boolean) {
                handleConsentManagement = (playerOptions["handleConsentManagement"] as Boolean)
            }
            if (playerOptions["tagForUnderAgeOfConsent"] is String) {
                tagForUnderAgeOfConsent = (playerOptions["tagForUnderAgeOfConsent"] as String).toString() == "true"
            }
            if (playerOptions["tagForUnderAgeOfConsent"] is Boolean) {
                tagForUnderAgeOfConsent = (playerOptions["tagForUnderAgeOfConsent"] as Boolean)
            }
        }

        // Consent status 3 takes canRequestAds from the consent info and loads at once. Otherwise
        // the embed loads directly, unless waitForCmp is set, consent info exists and the context
        // is an AppCompatActivity; in that case a consent update runs first.
        analyticsTracker = ConsentComponent.get(context).consentInfoProvider.get()
        Log.d(
            "BBNativePlayerView",
            "consentStatus ${analyticsTracker?.consentStatus}, " +
                    "privacyOptionsRequirementStatus: ${
                        StatusLabels.privacyOptionsStatusName(analyticsTracker?.privacyOptionsRequirementStatus ?: 0)
                    }, " +
                    "canRequestAds: ${analyticsTracker?.canRequestAds()}" + "\n"
        )

        if (analyticsTracker?.consentStatus == 3) {
            canRequestAds = analyticsTracker?.canRequestAds() ?: false
            // Proceed with ad request.
            loadEmbedWithConsent(jsonUrl, playerOptions)
        } else {
            val consentInfo = analyticsTracker
            // On this path canRequestAds is not refreshed, so the embed query carries its prior
            // value.
            if (!waitForCmp || consentInfo == null || context !is AppCompatActivity) {
                // We cannot ask for consent
                loadEmbedWithConsent(jsonUrl, playerOptions)

            } else {
                // We can ask for consent, and we should
                val activity = context as AppCompatActivity


                // Set tag for under age of consent.
                val requestParams = ConsentRequestParams()
                requestParams.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent
                val params = ConsentRequestParams()
                params.tagForUnderAgeOfConsent = requestParams.tagForUnderAgeOfConsent

                Log.d("BBNativePlayerView", "going to request consent update\n" )

                // If hasConsent is false, then request consent and on done request ads.
                val onConsentRequestSuccessListener =
                    ConsentLoadErrorHandler(this, consentInfo, jsonUrl, playerOptions)

                val onConsentRequestFailureListener = SimpleLoadErrorHandler(this, consentInfo, jsonUrl, playerOptions)

                // updateInProgress is set under the consent info's lock before the task is queued.
                // ConsentUpdateTask runs on the component's background executor and calls
                // ConsentLoadErrorHandler on success or SimpleLoadErrorHandler on failure; both
                // handlers hold this view, jsonUrl and the options.
                synchronized(consentInfo.lock) {
                    consentInfo.updateInProgress = true
                }
                val consentComponent = consentInfo.component
                consentComponent.backgroundExecutor.execute(
                    ConsentUpdateTask(
                        consentComponent,
                        activity,
                        params,
                        onConsentRequestSuccessListener,
                        onConsentRequestFailureListener
                    )
                )
            }

        }
    }

    /**
     * Does nothing for a null button; otherwise CastButtonSetup sets it up with the application
     * context.
     */
    fun setupCastButton(button: MediaRouteButton?) {
        Log.d("BBNativePlayerView", "setupCastButton $button\n" )

        button?.also {
            CastButtonSetup.setUp(context.applicationContext, it)
        }
    }

    /**
     * setProperty matches its property numbers against these constants. PROPERTY_MUTED is 9, the
     * same number toggleMute reads from the player.
     */
    companion object {
        private const val TAG = "BBNativePlayerView"


        private const val PROPERTY_DEFAULT_PLAYOUTDATA = 6
        private const val PROPERTY_VOLUME = 7
        private const val PROPERTY_HANDLE_SYSTEM_VOLUME = 8
        private const val PROPERTY_PLAYER_CONTROLS = 16
        private const val PROPERTY_INVIEW = 13

        /** The mute state, as PlayerController sets it (its own property number 9). */
        private const val PROPERTY_MUTED = 9
    }
}

/** The view's player controller as Kotlin callers read it (getPlayer()). */
val NativePlayerView.player: PlayerController?
    get() = getPlayer()

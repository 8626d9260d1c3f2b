package adplayer

import actions.ToggleClickListener
import analytics.AnalyticsReporter
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.Log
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
import androidx.core.content.res.ResourcesCompat
import api.ApiClient
import api.ApiRequest
import binding.PlayerBinder
import bus.EventBusImpl
import callbacks.PlayerCallback
import com.selnorix.bbnativeplayersdk.SettingsBottomSheetDialog
import com.selnorix.bbnativeplayersdk.YouTubeTimeBar
import com.selnorix.bbnativeshared.model.EmbedData
import com.selnorix.bbnativeshared.model.MediaClip
import com.selnorix.bbnativeshared.model.Playout
import com.google.ads.interactivemedia.v3.api.BaseDisplayContainer
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ForwardingPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.SessionManager
import controllers.AudioController
import controllers.LoaderController
import controllers.ProgramController
import events.EventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import listeners.ViewClickListener
import playlist.ClipLoader
import playlist.PlaylistController
import state.Phase
import state.State
import tracking.EmbedLoader
import tracking.StatsReporter
import java.util.Locale

/**
 * Player view that builds its overlay screens, controllers and the player in its constructor, and
 * listens on its own event bus. All sizes passed to setPadding, minimum sizes and layout params
 * here are raw pixels, not dp.
 */
class NativePlayerView(context: Context) : FrameLayout(context, null, 0), EventListener {
    internal var _fullScreenPlayerView: PlayerView? = null
    var embeddedPlayerView: PlayerView? = null
    var playout: Playout? = null
    var mediaClip: MediaClip? = null
    var secondaryPlayer: ExoPlayer? = null
    var embedData: EmbedData? = null
    var metadataMap: T5.P_2<*, *>? = null
    var forwardingPlayer: ForwardingPlayer? = null
    var isFullscreen = false
    var isMuted = false
    var isSeeking = false
    var isPrepared = false
    var isEnded = false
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
    var isControlsVisible = false
    var adWidth: Int = 0
    var adHeight: Int = 0
    var canPlay = false
    var canLoad = false
    var canRequestAds = false
    var videoControlsHeight: Int = 0
    var prefs: Map<String, Any>? = null
    val overlayViews = ArrayList<View>()
    var phase: Phase = Phase.INIT
    var state: State = State.IDLE
    var contentId: String = ""
    var aspectRatio: Double = 16.0 / 9
    var volume: Double = 1.0
    var adPosition = 1
    var title: String = ""

    // Parts of the UI
    val initScreen: InitScreenView
    val centerControls: CenterControlsView
    val endScreen: EndScreenView
    val bottomControls: BottomControlsView
    val commercialScreen: ControlsOverlay
    val errorScreen: ErrorScreenView
    val captionView: CaptionView
    val loadingOverlay: LoadingOverlayView
    val adContainer: LinearLayout
    val adPlaceholder: AdPlaceholderView
    var settingsDialog: SettingsBottomSheetDialog? = null
    val coroutineScope: CoroutineScope
    var hasChromeCast = true
    var allowCollapseExpand = true
    var authToken: String = ""
    val playerCallback: PlayerCallback

    var eventBus: EventBusImpl? = null
    var nativePlayer: NativePlayer? = null
    var apiClient: ApiClient? = null
    var adController: AdController? = null
    var embedController: LoaderController? = null
    var programController: ProgramController? = null
    var statsReporter: StatsReporter? = null
    var playerView: PlayerView? = null
    var fullscreenHelper: HostActivityHelper? = null
    var exoPlayer: ExoPlayer? = null
    var playerBinder: PlayerBinder? = null
    var container: FrameLayout? = null
    var castStatusView: CastStatusView? = null
    var thumbnailView: ImageView? = null
    var playbackControls: PlaybackControls? = null
    var timeBar: YouTubeTimeBar? = null
    var audioPosterController: AudioPosterController? = null
    val bridgeOverlay: BridgeOverlay
    var audioController: AudioController? = null
    var eventHandler: PlayerEventHandler? = null
    val subtitleButton: ImageView?
    val sessionManager: SessionManager
    val muteButton: ImageView?
    val shareButton: ImageView?
    val castSessionListener: CastSessionListener

    /**
     * Order matters below: each controller's eventBus is set before it is registered, the player
     * view is added before any findViewById on this view, and overlays are collected in
     * overlayViews before being added to the container in one pass.
     */
    init {
        // Start screen: logo, title texts, play button and live countdown
        val initScreenView = InitScreenView(this.context, null, 0)
        val logoLayout = LogoLayout(initScreenView.context, null, 0)
        val logoView = ImageView(logoLayout.context)
        logoLayout.imageView = logoView
        // Gravity TOP with RIGHT puts the logo in the top-right corner.
        logoLayout.setPadding(32, 32, 32, 32)
        logoLayout.setVerticalGravity(48)
        logoLayout.setHorizontalGravity(5)
        logoLayout.addView(logoView)
        initScreenView.logoLayout = logoLayout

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
        // -1 is opaque white as an ARGB int.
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
        // 180 px minimum, so the button shrinks in dp terms on denser screens.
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
        // Sum of the three channels runs 0..765 and 384 splits it about in half. For the default
        // white (-1) the sum is 765, so the shadow is black and offset +2; for black text it is 0,
        // so the shadow is white and offset -2.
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
        val centerView = CenterControlsView(this.context, null, 0)
        val seekLayout = SeekLayout(centerView.context, null, 0)
        val backwardButton = ControlButton(seekLayout.context)
        seekLayout.backwardButton = backwardButton
        val centerPlayButton = ControlButton(seekLayout.context)
        seekLayout.playButton = centerPlayButton
        val forwardButton = ControlButton(seekLayout.context)
        seekLayout.forwardButton = forwardButton
        // Alpha 0x66 gives a translucent black band behind the seek buttons.
        seekLayout.setBackgroundColor(Color.parseColor("#66000000"))
        seekLayout.orientation = 0
        seekLayout.setPadding(32, 32, 32, 32)
        seekLayout.setVerticalGravity(16)
        seekLayout.setHorizontalGravity(17)
        // SHOW_DIVIDER_MIDDLE: dividers only between the buttons.
        seekLayout.showDividers = 2
        // One params object is shared by all three buttons, so a margin change applies to each.
        val buttonParams = LinearLayout.LayoutParams(-2, -2)
        buttonParams.leftMargin = 32
        buttonParams.rightMargin = 32
        backwardButton.setType("BACKWARD")
        backwardButton.minimumWidth = 180
        backwardButton.minimumHeight = 180
        backwardButton.layoutParams = buttonParams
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
        centerView.seekLayout = seekLayout
        val centerLabelView = LabelView(centerView.context)
        centerView.labelView = centerLabelView
        val centerProgress = ProgressStrip(centerView.context)
        centerView.progressStrip = centerProgress
        centerView.textColor = -1
        centerView.liveInText = "Live in"
        centerView.layoutParams = ViewGroup.LayoutParams(-1, -1)
        seekLayout.minimumWidth = 150
        centerView.addView(seekLayout)
        centerView.addView(centerLabelView)
        centerProgress.minimumHeight = 150
        centerView.addView(centerProgress)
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
        // The layout must be inflated before the lookups below. They replace the two TextViews
        // created above, which never end up in the hierarchy.
        LayoutInflater.from(upNextView.context).inflate(2131623977, upNextView)
        upNextView.setBackgroundColor(Color.parseColor("#99000000"))
        upNextView.upNextLabel = upNextView.findViewById<TextView>(2131428668)
        upNextView.clipTitleView = upNextView.findViewById<TextView>(2131428666)
        upNextView.findViewById<LinearLayout>(2131428665)?.setOnClickListener(UpNextClickListener(upNextView, 0))
        upNextView.findViewById<ImageButton>(2131428667)?.setOnClickListener(UpNextClickListener(upNextView, 1))
        // Runs after the inflated views are bound, so it acts on the real label and title.
        upNextView.reset()
        endScreenView.upNextView = upNextView
        endScreenView.state = "idle"
        endScreenView.layoutParams = ViewGroup.LayoutParams(-1, -1)
        // Alpha 00 makes this fully transparent despite the grey RGB part.
        endScreenView.setBackgroundColor(Color.parseColor("#00212121"))
        endScreenView.addView(replayLayout)
        endProgress.visibility = View.GONE
        endScreenView.addView(endProgress)
        backButton.visibility = View.GONE
        backButton.setImageResource(2131230862)
        backButton.setOnClickListener(EndScreenClickListener(endScreenView, 0))
        endScreenView.addView(backButton)
        // The trailing spaces keep the text apart from the drawable placed at its end on the next
        // lines. Any language not matched falls back to English.
        when (Locale.getDefault().language) {
            "nl", "fy" -> relatedButton.text = "Gerelateerde video's   "
            "de" -> relatedButton.text = "Verwandte Videos   "
            else -> relatedButton.text = "Related clips   "
        }
        relatedButton.setTextColor(Color.parseColor("#ffffff"))
        relatedButton.setCompoundDrawablesWithIntrinsicBounds(null, null, R.a.b(this.context, 2131230874), null)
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
        // Inflate first; messageView is found in the inflated content.
        LayoutInflater.from(errorView.context).inflate(2131624017, errorView)
        errorView.messageView = errorView.findViewById(2131428574)
        // Registers only if the view already has a bus at this point. setEventBus further down
        // attaches the shared one.
        val errorBus = errorView.eventBus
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
        // 855638016 is 0x33000000, a faint translucent black behind the caption text.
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
        // This cast throws if that id is missing from the inflated layout or is not a ProgressBar.
        val progressBar = loadingView.findViewById<View>(2131428352) as ProgressBar
        loadingView.progressBar = progressBar
        progressBar.visibility = View.GONE
        loadingOverlay = loadingView

        adContainer = LinearLayout(this.context)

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
        // 0 is fully transparent.
        placeholderLayout.setBackgroundColor(0)
        placeholder.addView(placeholderLayout)
        learnMoreButton.id = View.generateViewId()
        learnMoreButton.text = "advertisement placeholder"
        learnMoreButton.textSize = 22.0f
        learnMoreButton.setPadding(32, 8, 32, 8)
        val learnMoreParams = FrameLayout.LayoutParams(-2, -2)
        learnMoreParams.gravity = 17
        learnMoreButton.layoutParams = learnMoreParams
        // 570425344 is 0x22000000, a light translucent black.
        learnMoreButton.setBackgroundColor(570425344)
        learnMoreButton.setTextColor(-1)
        learnMoreButton.setOnClickListener(ViewClickListener(placeholder, 3))
        placeholder.addView(learnMoreButton)
        adPlaceholder = placeholder

        settingsDialog = SettingsBottomSheetDialog()
        coroutineScope = MainScope()
        hasChromeCast = true
        allowCollapseExpand = true
        authToken = ""
        playerCallback = PlayerCallback(this, 4)

        // The bus gets its listener and pending lists before anything registers on it, including
        // this view.
        val bus = EventBusImpl()
        bus.listeners = ArrayList()
        bus.pendingAdditions = ArrayList()
        bus.pendingRemovals = ArrayList()
        eventBus = bus
        bus.register(this)
        // NativePlayer receives the bus after this view is already listening on it.
        nativePlayer = NativePlayer(this, eventBus)
        val client = ApiClient(3)
        client.scope = MainScope()
        apiClient = client

        val background = View(this.context)
        background.setBackgroundColor(-16777216)
        addView(background)

        val adContext = this.context
        val ads = AdController()
        ads.eventBus = eventBus
        // Media item for a bundled silent asset, kept on the ad controller.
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
        val slot = sdkFactory.createCompanionAdSlot()
        // One 300x250 companion slot. Its container is set later, once the placeholder's
        // background layer exists.
        ads.companionAdSlot = slot
        slot.setSize(300, 250)
        val slots = ArrayList<CompanionAdSlot>()
        ads.companionAdSlots = slots
        slots.add(slot)
        // An empty set of UI elements means IMA draws none of its own ad UI elements.
        ads.adsLoader = ImaAdsLoader.Builder(adContext)
            .setAdUiElements(emptySet())
            .setCompanionAdSlots(slots)
            .setAdErrorListener(AdListener(ads, 0))
            .setAdEventListener(ads)
            .build()
        adController = ads

        val loader = LoaderController()
        loader.eventBus = eventBus
        loader.apiClient = apiClient
        eventBus?.register(loader)
        loader.embedLoader = EmbedLoader(loader.eventBus, loader.apiClient)
        embedController = loader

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
        // -1 is not a valid position in the empty lists set up here.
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
        // Evaluated once here, so it does not follow later changes to source.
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
        // The program, its request and its playlist's request all share this one client.
        val sharedClient = apiClient
        program.apiClient = sharedClient
        program.apiRequest?.apiClient = sharedClient
        program.playlistController?.apiRequest?.apiClient = sharedClient

        val stats = StatsReporter(4, false)
        stats.eventBus = eventBus
        stats.sessionId = ""
        val statsRequest = ApiRequest(7)
        stats.request = statsRequest
        statsRequest.apiClient = stats.apiClient
        statsReporter = stats
        // Whatever client line 546 copied, both the reporter and its request end up on the shared
        // client.
        stats.apiClient = apiClient
        statsRequest.apiClient = apiClient

        //----------- PLAYER
        val trackSelector = DefaultTrackSelector(this.context)
        // Inflated without a parent; addView below supplies its layout params.
        playerView = LayoutInflater.from(this.context).inflate(2131623980, null, false) as PlayerView
        if (this.context is AppCompatActivity) {
            fullscreenHelper = HostActivityHelper(context, this.context)
        }
        // Ads loader and ad view for ad-tagged media items come from this view through these
        // providers.
        val mediaSourceFactory = DefaultMediaSourceFactory(this.context)
            .setAdsLoaderProvider(AdProviders(this, 0))
            .setAdViewProvider(AdProviders(this, 2))
        val builtPlayer = ExoPlayer.Builder(this.context)
            .setMediaSourceFactory(mediaSourceFactory)
            .setTrackSelector(trackSelector)
            .build()
        exoPlayer = builtPlayer
        playerBinder = PlayerBinder(builtPlayer, playerView, nativePlayer)
        // Throws unless PlayerBinder left a ForwardingPlayer on the player view.
        val boundPlayer = playerView?.player
        val forwarding = boundPlayer as ForwardingPlayer
        val mainView = playerView!!
        // The player view was inflated from this context, so this matches the check above. The
        // fullscreen view and its buttons exist only inside an AppCompatActivity.
        if (mainView.context is AppCompatActivity) {
            val hostActivity = mainView.context as AppCompatActivity
            // Fullscreen copy of the player view, attached to the activity root and hidden
            val fullScreenView = LayoutInflater.from(hostActivity).inflate(2131623980, null, false) as PlayerView
            _fullScreenPlayerView = fullScreenView
            fullScreenView.layoutParams = ViewGroup.LayoutParams(-1, -1)
            fullScreenView.visibility = View.GONE
            fullScreenView.setBackgroundColor(-16777216)
            // Adding at childCount puts the fullscreen view last, so it draws above everything
            // else in the window root.
            val rootView = hostActivity.findViewById<View>(android.R.id.content).rootView as ViewGroup
            rootView.addView(fullScreenView, rootView.childCount)
            // Both copies use the same layout and id. The lookups are scoped per view, so each
            // gets its own icon: enter fullscreen on the main one, exit on the fullscreen one.
            // Assigning to a non-null ImageView throws if an id is missing from the layout.
            val fullscreenIcon: ImageView = mainView.findViewById(2131427787)
            val exitFullscreenIcon: ImageView = fullScreenView.findViewById(2131427787)
            fullscreenIcon.setImageDrawable(R.a.b(hostActivity, 2131230867))
            exitFullscreenIcon.setImageDrawable(R.a.b(hostActivity, 2131230868))
            fullscreenIcon.setOnClickListener(PlayerClickListener(this, 4))
            exitFullscreenIcon.setOnClickListener(PlayerClickListener(this, 5))
            val fullscreenSettings: ImageView = fullScreenView.findViewById(2131427809)
            fullscreenSettings.setOnClickListener(PlayerClickListener(this, 6))
            val fullscreenMute: ImageView = fullScreenView.findViewById(2131427792)
            fullscreenMute.setOnClickListener(ToggleClickListener(2, this, fullscreenMute))
            val fullscreenSubtitles: ImageView = fullScreenView.findViewById(2131427817)
            fullscreenSubtitles.setOnClickListener(PlayerClickListener(this, fullscreenSubtitles))
            val fullscreenShare: ImageView = fullScreenView.findViewById(2131427811)
            fullscreenShare.setOnClickListener(PlayerClickListener(this, 8))
            mainView.resizeMode = 0
            mainView.player = forwarding
        }

        // Keeps the display awake while this view is on screen.
        this.keepScreenOn = true
        // PlayerView's built-in controller is off; controls come from the overlays added below.
        playerView?.useController = false
        addView(playerView)
        // Overlays go into the player view's overlay frame. If that is null, none of them are
        // added.
        container = playerView?.overlayFrameLayout

        val castStatus = CastStatusView(this.context, null, 0)
        castStatusView = castStatus
        castStatus.setEventBus(eventBus)
        castStatusView?.setProgramController(programController)
        castStatusView?.visibility = View.GONE

        adController?.attachPlayer(exoPlayer)
        val companionController = adController
        if (companionController != null) {
            val bgLayer = adPlaceholder.getBgLayer()
            Log.d("AdController", "attaching companion ad slot view $bgLayer" + "\n")
            // Without a background layer the companion slot keeps no container.
            if (bgLayer != null) {
                companionController.companionAdSlot.setContainer(bgLayer)
            }
        }

        val thumbnail = ImageView(this.context)
        thumbnailView = thumbnail
        overlayViews.add(thumbnail)

        val bridgeView = BridgeWebView(this.context)
        bridgeView.visibility = View.GONE
        bridgeView.setEventBus(eventBus)
        overlayViews.add(bridgeView)

        val controls = PlaybackControls(eventBus, exoPlayer)
        playbackControls = controls
        controls.context = this.context
        // Only found because the player view was added at line 599. findViewById on this searches
        // the main player view, not the fullscreen copy.
        val bar: YouTubeTimeBar? = findViewById(2131427803)
        timeBar = bar
        playbackControls?.timeBar = bar

        val poster = AudioPosterController()
        poster.imageView = thumbnailView
        eventBus?.register(poster)
        audioPosterController = poster

        //---------- BRIDGE OVERLAY
        val overlay = BridgeOverlay()
        overlay.bridgeView = bridgeView
        overlay.visible = true
        val javascriptBridge = JavascriptBridge(this, bridgeView.webView)
        overlay.javascriptBridge = javascriptBridge
        // Pages in the web view can reach this bridge object under the name BBNativePlayerBridge.
        bridgeView.webView.addJavascriptInterface(javascriptBridge, "BBNativePlayerBridge")
        bridgeView.webView.clearHistory()
        eventBus?.register(overlay)
        // The overlay ends up hidden, both in its flag and on screen.
        overlay.visible = false
        overlay.bridgeView.visibility = View.GONE
        bridgeOverlay = overlay

        val audio = AudioController()
        audio.eventBus = eventBus
        audio.volume = 1.0
        eventBus?.register(audio)
        audioController = audio

        val playerEventHandler = PlayerEventHandler(eventBus, programController, audio)
        eventHandler = playerEventHandler
        playerEventHandler.nativePlayerView = this
        // Set at line 535, so the non-null assertion holds here.
        programController!!.playbackControls = playbackControls
        val adProgram = programController!!
        val programAds = adController
        adProgram.adController = programAds
        // Scheduler and tracker get the controller only if they already exist on the program.
        adProgram.adScheduler?.adController = programAds
        adProgram.adTracker?.adController = programAds
        programController!!.audioPosterController = audioPosterController

        initScreen.visibility = View.GONE
        initScreen.setEventBus(eventBus)
        initScreen.setProgramController(programController)
        overlayViews.add(initScreen)

        centerControls.visibility = View.GONE
        centerControls.setEventBus(eventBus)
        centerControls.setProgramController(programController)
        overlayViews.add(centerControls)

        endScreen.visibility = View.GONE
        endScreen.setEventBus(eventBus)
        endScreen.setProgramController(programController)
        overlayViews.add(endScreen)

        bottomControls.visibility = View.VISIBLE
        overlayViews.add(bottomControls)

        commercialScreen.visibility = View.GONE
        commercialScreen.id = View.generateViewId()
        commercialScreen.setEventBus(eventBus)
        commercialScreen.setPlayerAPI(nativePlayer)
        // Added to this view directly rather than to the overlay container, unlike the views
        // collected in overlayViews.
        this.addView(commercialScreen)

        // The commercial screen is registered as a friendly obstruction, so IMA viewability
        // measurement does not count it as covering the ad. Only obstructions in the list now, and
        // only if the display container already exists, are registered here.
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

        // Moves the dialog off any bus it was on before, so it is not registered on two buses.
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

        subtitleButton = findViewById(2131427817)
        subtitleButton?.setOnClickListener(PlayerClickListener(this, 0))

        val castContext = CastContext.getSharedInstance(this.context)
        sessionManager = castContext.sessionManager

        this.setBackgroundColor(Color.parseColor("#000000"))

        // The skin colour is stored without '#', e.g. "ff0000" becomes "#ff0000".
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

        muteButton = findViewById(2131427792)
        if (muteButton != null) {
            // Mute state follows the player volume: any value above 0 unmutes. A missing player
            // counts as 0 and mutes.
            if ((exoPlayer?.volume ?: 0.0f) > 0.0f) {
                getPlayer()?.setMuted(false)
            } else {
                getPlayer()?.setMuted(true)
            }
            muteButton.setOnClickListener(PlayerClickListener(this, 1))
        }

        // Declared non-null, so construction throws if the layout has no settings button.
        val settingsButton: ImageView = findViewById(2131427809)
        settingsButton.setOnClickListener(PlayerClickListener(this, 2))

        shareButton = findViewById(2131427811)
        shareButton?.setOnClickListener(PlayerClickListener(this, 3))

        castSessionListener = CastSessionListener(this)
    }
}

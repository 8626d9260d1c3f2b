/*
 * A FrameLayout player view that holds its overlay screens, ad components, playback controller,
 * engine and event bus, and tears all of them down in release. release first detaches the cast
 * session listener, then takes the overlay screens out of the container and unregisters them from
 * their view models. After that it cancels scheduled jobs, timers and tasks, completes pending ad
 * responses with empty maps, releases the ad loader and engine, and clears the event bus.
 * onMeasure derives the height from the width and aspectRatio unless aspectRatioDisabled is set.
 * getProperty answers queries from cached fields or sub-controllers.
 */
package adplayer

import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import cast.GmsSessionManager
import castlisteners.SessionListener
import com.selnorix.bbnativeplayersdk.SettingsBottomSheetDialog
import com.selnorix.bbnativeshared.model.MediaClip
import com.selnorix.bbnativeshared.model.Playout
import com.google.android.exoplayer2.ui.PlayerView
import controllers.AdsLoaderHolder
import controllers.AnalyticsController
import controllers.PlaybackController
import coroutines.BackgroundDispatcher
import coroutines.CoroutineHelpers
import embed.EmbedRequest
import eventbus.EventBus
import events.EventListener
import jobs.ScheduledJob
import logging.Logger
import playback.PlayerEngine
import state.PlayerLoadState
import state.PlayerState
import tasks.CancellableTask
import wrapper.PlayerWrapper

/**
 * Implements EventListener so it can be registered on eventBus, and release takes it off with
 * removeListener(this).
 */
class NativePlayerView: FrameLayout, EventListener {
    /**
     * release removes the overlays from this container and then nulls it, so later container?.
     * calls in release do nothing.
     */
    var container: FrameLayout? = null
    var mediaClip: MediaClip? = null
    var playerView: PlayerView? = null
    var playerContainer: PlayerContainer? = null
    var fullscreenHelper: FullscreenHelper? = null
    var controlsHolder: PlayoutOverlayViewHolder? = null
    var playout: Playout? = null
    var inViewTracker: InViewTracker? = null
    var analyticsController: AnalyticsController? = null
    var progressListener: ProgressListener? = null
    var delegate: PlayerViewDelegate? = null
    var loadState: PlayerLoadState? = null
    var playState: PlayerState? = null
    var contentId: String? = null
    /**
     * Returned unchanged for PlayerProperty.DURATION, and stays 0.0 until something assigns it.
     */
    var duration: Double = 0.0
    /**
     * adWidth and adHeight are reported through getProperty and read 0 until set.
     */
    var adWidth: Int = 0
    var adHeight: Int = 0
    var isPlayWhenReady = false
    /**
     * When true, onMeasure passes the parent's specs straight to super and ignores aspectRatio.
     */
    var aspectRatioDisabled = false
    /**
     * release clears this list but does not remove these views from any parent itself.
     */
    val overlayViews = mutableListOf<View>()
    var eventBus: EventBus? = null
    var pendingJob: ScheduledJob? = null

    val adPlaceholder: AdPlaceholderView
    var playerWrapper: PlayerWrapper? = null
    /**
     * Width divided by height, used by onMeasure; the 0.0 default makes ws / aspectRatio infinite.
     */
    var aspectRatio: Double = 0.0
    val initScreen: InitScreen
    val centerControls: PlayoutOverlayView
    val endScreen: EndScreen
    val commercialScreen: ControlsOverlay
    val clipInfoView: ErrorScreenView
    val subtitleBar: SectionTabAdapter
    var volume: Double = 0.0
    val loadingView: LoadingOverlayView
    var thumbnailView: ImageView? = null
    var embedRequest: EmbedRequest? = null

    /**
     * release reads this first, so it must be assigned before release is called, or an
     * UninitializedPropertyAccessException is thrown before any teardown happens.
     */
    lateinit var _gmsSessionManager: GmsSessionManager
    val castSessionListener: SessionListener
    var adsManager: AdsLoaderHolder? = null
    var adController: AdController? = null
    var playbackController: PlaybackController? = null
    var player: PlayerEngine? = null
    var player2: NativePlayer? = null
    var settingsDialog: SettingsBottomSheetDialog? = null

    /**
     * Teardown goes from views to controllers to engine to bus, and each reference is nulled after
     * its own links are cut, so nothing can reach this view through them afterwards.
     */
    fun release(){
        _gmsSessionManager.removeListener(castSessionListener)
        // This runs while the holder's fields are still set, because they are only nulled further
        // down.
        controlsHolder?.cleanupControlsHolder(null, false)

        // Remove the ad placeholder
        container?.removeView(adPlaceholder)
        // The placeholder is unregistered from its view model before the reference is dropped.
        adPlaceholder.viewModel?.removeListener(adPlaceholder)
        adPlaceholder.viewModel = null
        adPlaceholder.removeView(adPlaceholder.contentView)

        // Remove the subtitles
        container?.removeView(subtitleBar)
        subtitleBar.removeView(subtitleBar.labelView)
        subtitleBar.viewModel?.removeListener(subtitleBar)
        subtitleBar.viewModel = null

        // Release the friendly obstructions of the ad display container
        adController?.let { controller ->
            controller.adsLoader?.currentSession?.displayContainer?.unregisterAllFriendlyObstructions()
            controller.obstructionViews.clear()
        }

        // Remove the commercial screen
        removeView(commercialScreen)
        commercialScreen.removeView(commercialScreen.labelView)
        commercialScreen.removeView(commercialScreen.buttonView)
        commercialScreen.clickListener = null
        commercialScreen.viewModel?.removeListener(commercialScreen)
        commercialScreen.viewModel = null

        // Remove the end screen
        container?.removeView(endScreen)
        endScreen.removeView(endScreen.replayView)
        endScreen.removeView(endScreen.titleView)
        endScreen.removeView(endScreen.imageView)
        endScreen.callback = null
        endScreen.viewModel?.removeListener(endScreen)
        endScreen.viewModel = null

        // Remove the overlay controls
        container?.removeView(centerControls)
        centerControls.removeView(centerControls.playPauseView)
        centerControls.removeView(centerControls.progressView)
        centerControls.viewModel?.removeListener(centerControls)
        centerControls.viewModel = null

        // Remove the init screen
        container?.removeView(initScreen)
        initScreen.removeView(initScreen.playView)
        initScreen.removeView(initScreen.titleView)
        initScreen.removeView(initScreen.posterView)
        initScreen.viewModel?.removeListener(initScreen)
        initScreen.viewModel = null

        // Remove the clip info view
        container?.removeView(clipInfoView)
        clipInfoView.viewModel?.removeListener(clipInfoView)
        clipInfoView.viewModel = null

        // Remove the loading indicator
        container?.removeView(loadingView)
        loadingView.viewModel?.removeListener(loadingView)
        loadingView.viewModel = null

        // remove the thumbnailview and the whole lot.
        container?.removeView(thumbnailView)
        thumbnailView = null

        // Takes away any children of container that the explicit removals above did not cover.
        container?.removeAllViews()
        container = null

        // The request's scheduled job is cancelled before its callback, owner and listener links
        // are cleared.
        embedRequest?.let { request ->
            request.callback = null
            (request.jobHolder as JobHolder?)?.let { holder ->
                (holder.job as ScheduledJob?)?.cancel()
                holder.job = null
            }
            request.jobHolder = null
            request.owner = null
            request.listener = null
        }
        embedRequest = null

        controlsHolder?.let { holder ->
            holder.attachedView = null
            holder.attachedController = null
            holder.player?.removeListener(holder)
            holder.player = null
            holder.viewModel?.removeListener(holder)
            holder.viewModel = null
            holder.hideTask?.let { task ->
                (task.handler as Handler?)?.removeCallbacks(task)
                task.handler = null
                task.action = null
                task.owner = null
            }
            holder.hideTask = null
        }
        controlsHolder = null

        // Dispose the tracker of the inView state
        inViewTracker?.let { tracker ->
            tracker.viewModel?.removeListener(tracker)
            tracker.viewModel = null
            // The timer is cancelled and purged before the timer and its task are dropped.
            tracker.timer?.cancel()
            tracker.timer?.purge()
            tracker.timer = null
            tracker.timerTask = null
        }
        inViewTracker = null

        analyticsController?.let { controller ->
            controller.viewModel?.removeListener(controller)
            controller.viewModel = null
        }
        analyticsController = null

        progressListener?.callback = null
        progressListener = null

        adsManager?.let { manager ->
            manager.viewModel?.removeListener(manager)
            manager.viewModel = null
            manager.adsSession?.let { session ->
                session.isReleased = true
                val responses = session.pendingResponses
                // Answer every pending response with an empty result before dropping them
                for (entry in responses.entries) {
                    entry.value.complete(LinkedHashMap<Any?, Any?>())
                }
                // The map is cleared after the loop instead of while its entries are being
                // iterated.
                responses.clear()
                session.viewModel?.removeListener(session)
                session.viewModel = null
                session.loadTask?.cancel()
                session.loadTask = null
                session.timeoutTask?.cancel()
                session.timeoutTask = null
                // This cancels work on the shared BackgroundDispatcher.instance, while the later
                // call targets only this session's own mainDispatcher.
                CoroutineHelpers.cancelAll(BackgroundDispatcher.instance)
                session.bridge?.receiver = null
                session.bridge = null
                CoroutineHelpers.cancelAll(session.mainDispatcher)
                session.job?.cancel()
                session.job = null
            }
            manager.adsSession = null
            manager.job?.cancel()
            manager.job = null
        }
        adsManager = null

        adController?.let { controller ->
            Logger.debug("__destruct", "\n", "message", "AdController")
            // The player is detached from the ads loader with setPlayer(null) before the loader is
            // released.
            controller.adsLoader?.setPlayer(null)
            controller.adsLoader?.release()
            controller.viewModel?.removeListener(controller)
            controller.viewModel = null
        }
        adController = null

        fullscreenHelper = null
        // playerView is removed from playerContainer here and from this view again below, which
        // covers either parent.
        playerContainer?.removeView(playerView)
        playerContainer?.let { playerContainer ->
            playerContainer.listView.adapter = null
            playerContainer.itemAdapter?.let { adapter ->
                val viewPool = adapter.viewPool
                // Drains the pool one item at a time with removeFirstOrNull until it returns null,
                // stripping the children from each pooled item view.
                var itemView = viewPool.removeFirstOrNull()
                while (itemView != null) {
                    itemView.removeAllViews()
                    itemView = viewPool.removeFirstOrNull()
                }
                adapter.items.clear()
            }
            playerContainer.itemAdapter = null
            playerContainer.removeAllViews()
            playerContainer.viewModel?.removeListener(playerContainer)
            playerContainer.viewModel = null
        }
        playerContainer = null
        removeView(playerView)
        // PlayerView is detached from its player before the engine is released below.
        playerView?.player = null
        playerView?.removeAllViews()
        playerView = null

        // The engine is released only after the view no longer references a player.
        player?.release()
        player = null

        overlayViews.clear()

        playerWrapper?.target = null
        playerWrapper = null

        // Cancels the controller's update and scheduled jobs, then unhooks its progress tracker,
        // delayed action, state watcher, volume handler and ad event handler from their view
        // models.
        playbackController?.let { controller ->
            controller.updateJob?.cancel()
            controller.updateJob = null
            controller.jobHolder?.let { holder ->
                (holder.job as ScheduledJob?)?.cancel()
                holder.job = null
            }
            controller.jobHolder = null
            controller.viewModel?.removeListener(controller)
            controller.progressTracker?.let { tracker ->
                tracker.viewModel?.removeListener(tracker)
                tracker.viewModel = null
                tracker.callback = null
                tracker.task?.cancel()
                tracker.task = null
            }
            controller.progressTracker = null
            controller.delayedAction?.let { action ->
                action.callback = null
                (action.task as CancellableTask?)?.cancel()
                action.task = null
            }
            controller.delayedAction = null
            controller.stateWatcher?.let { watcher ->
                watcher.jobHolder?.let { holder ->
                    (holder.job as ScheduledJob?)?.cancel()
                    holder.job = null
                }
                watcher.jobHolder = null
                watcher.viewModel?.removeListener(watcher)
                watcher.viewModel = null
            }
            controller.stateWatcher = null
            controller.volumeHandler?.let { handler ->
                handler.viewModel?.removeListener(handler)
                handler.viewModel = null
            }
            controller.volumeHandler = null
            controller.adEventHandler?.let { handler ->
                handler.viewModel?.removeListener(handler)
                handler.viewModel = null
            }
            controller.adEventHandler = null
            controller.viewModel = null
            controller.currentSource = null
            controller.currentItem = null
            controller.currentMetadata = null
        }
        playbackController = null

        // Unregisters this view first and then empties the bus's listener, pending-event and
        // observer lists outright.
        eventBus?.removeListener(this)
        eventBus?.let { bus ->
            (bus.listeners as ArrayList<*>).clear()
            (bus.pendingEvents as ArrayList<*>).clear()
            (bus.observers as ArrayList<*>).clear()
        }
        eventBus = null
        removeAllViews()

        pendingJob = null

        delegate = null
        // Breaks the back-reference from the NativePlayer to this view.
        player2?.nativePlayerView = null
        player2 = null

        settingsDialog?.let { dialog ->
            dialog.M0 = null
            // M0 is cleared and the dialog is unregistered from L0 before both references are
            // dropped.
            dialog.L0?.removeListener(dialog)
            dialog.L0 = null
        }
        settingsDialog = null

        // Clears the keep-screen-on flag so the display can sleep again after release.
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
            // Worked example: ws=1080 and aspectRatio=1.778 give h=607. With aspectRatio 0.0, h
            // becomes Int.MAX_VALUE because the infinite quotient saturates on toInt.
            val h = (ws / aspectRatio).toInt()
            // An exact parent height always wins over the aspect ratio.
            if(hm == MeasureSpec.EXACTLY ){
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }else if(hm == MeasureSpec.AT_MOST ){
                // The parent's limit caps h. If ws=1080 and hs=500, the height is 500, and if
                // hs=800 it is 607. With aspectRatio 0.0, min picks hs.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.min(h, hs), MeasureSpec.EXACTLY))
            }else if(aspectRatio > 0.0){
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY))
            }else{
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }

    /**
     * Maps each PlayerProperty to a cached field or sub-controller value. The result is boxed as
     * Any?, so callers must cast it.
     */
    fun getProperty (property: PlayerProperty): Any? {
        when(property) {
            PlayerProperty.LOADSTATE -> {
                return loadState;
            }
            PlayerProperty.PLAYSTATE -> {
                return playState;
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
                // TIMELINE, PLAYHEAD and ADPLAYING always answer null here.
                return null;
            }
            PlayerProperty.VOLUME -> {
                // Volume and mute come from analyticsController, not from this view's volume
                // field, and read null once release has nulled the controller.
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
                // Prefers the last received playout level and falls back to the initial one. The
                // result is null when there is no tracker, as is the case after release.
                return inViewTracker?.let { it.lastReceivedPlayoutLevel ?: it.initialPlayoutLevel };
            }

            else ->
                return null;
        }
    }
}

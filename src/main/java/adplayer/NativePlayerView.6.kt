/*
 * Hosts a video player inside a FrameLayout and routes incoming property changes and startup
 * options to the controllers it holds. setProperty maps an integer property index to one of five
 * handlers: in-view tracking, master volume, related items, on-screen controls and system volume
 * handling. The in-view, volume and related-items handlers update a controller and then emit a
 * PlayerEvent through that controller's listener, cast to EventDispatcher. initialize reads option
 * flags, each given as a Boolean or a string, and may place shared cast mini controls in
 * adContainer. It then either loads the embed at once or first submits a consent update task. The
 * constructor adds adContainer, so it must run before initialize places anything in it.
 */
package adplayer

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.mediarouter.app.MediaRouteButton
import com.selnorix.bbnativeshared.model.MediaClip
import com.selnorix.bbnativeshared.model.MediaClipList
import com.selnorix.bbnativeshared.model.Playout
import com.selnorix.bbnativeshared.model.Project
import com.google.android.exoplayer2.ui.PlayerView
import app.api.EventListener
import app.api.RelatedItem
import app.cast.CastButtonSetup
import app.consent.ConsentComponent
import app.consent.ConsentInfo
import app.consent.request.ConsentRequestParams
import app.consent.tasks.ConsentUpdateTask
import app.core.PlayerComponent
import app.dispatch.EventDispatcher
import app.embed.PlaybackController
import app.embed.MasterController
import app.events.PlayerEvent
import app.interop.NativePlayer
import app.props.PropertyIndex
import app.ui.UiStateHolder
import app.util.StatusLabels

/**
 * Receives property changes as an EventListener; adContainer is the one child view added in the
 * shown code, and it stays hidden until mini controls are placed in it.
 */
class NativePlayerView : FrameLayout, EventListener {


    internal var _player: NativePlayer? = null
    internal var _mainrollPlayer: NativePlayer? = null
    internal var _fullScreenPlayerView: PlayerView? = null
    internal var _playout: Playout? = null
    /**
     * Built in a field initializer, which runs after super(context), so this.context is already
     * set.
     */
    val adContainer: LinearLayout = LinearLayout(this.context)
    internal var modalAppCompatActivity: AppCompatActivity? = null
    var playbackController: PlaybackController? = null
    var playerView: PlayerView? = null
    var delegate: NativePlayerViewDelegate? = null
    var viewComponent: ViewComponent? = null
    var component: PlayerComponent? = null

    var analyticsController: MasterController? = null

    /**
     * Null until initialize fetches it from ConsentComponent; it stays null afterwards only if the
     * provider returns null.
     */
    var analyticsTracker: ConsentInfo? = null
    var handleConsentManagement: Boolean = false
    /**
     * When false, initialize never asks for consent and loads the embed directly.
     */
    var waitForCmp: Boolean = false
    var tagForUnderAgeOfConsent: Boolean = false
    internal var _noChromeCast: Boolean = false
    var showChromeCastMiniControlsInPlayer: Boolean = false
    /**
     * Assigned only when consentStatus is 3; otherwise it keeps its earlier value, false by
     * default.
     */
    var canRequestAds: Boolean = false


    /**
     * The in-view property is ignored entirely while this is null.
     */
    var inViewTracker: EventHost? = null

    /**
     * The container fills the parent, centres its children in a horizontal row and starts as GONE.
     */
    constructor(context: Context) : super(context) {
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        adContainer.layoutParams = layoutParams
        adContainer.id = 1234
        adContainer.orientation = LinearLayout.HORIZONTAL
        adContainer.gravity = Gravity.CENTER
        adContainer.visibility = View.GONE
        this.addView(adContainer)
    }

    /**
     * Any index that matches none of the branches is ignored without error.
     */
    override fun setProperty(property: Int, value: Any?) {
        when (PropertyIndex.of(property)) {
            NativePlayerView.PROPERTY_INVIEW -> {
                // A value that is not a Boolean becomes null, which clears the forced state so the
                // measured isInView decides.
                val boolVal = value as? Boolean
                val tracker = inViewTracker
                if (tracker != null) {
                    tracker.forcedInView = boolVal
                    // Example: value null with isInView true gives null != true, so the branch
                    // runs; forcedInView is null, so isInView (true) is used and bb_inview is
                    // emitted.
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

            NativePlayerView.PROPERTY_VOLUME -> {
                // Only Double and Float are read; an Int such as 1, a String or null all fall back
                // to 1.0.
                val doubleVal = when (value) {
                    is Double -> value
                    is Float -> value.toDouble()
                    else -> 1.0
                }
                val controller = analyticsController
                if (controller != null) {
                    // The previous volume is read before it is overwritten, so setting 0.5 when it
                    // is already 0.5 emits no bb_master_volume event.
                    val previousVolume = controller.volume
                    controller.volume = doubleVal
                    if (doubleVal != previousVolume) {
                        controller.listener?.let {
                            (it as EventDispatcher).emit(PlayerEvent.bb_master_volume, mapOf("volume" to doubleVal))
                        }
                    }
                }
            }

            PROPERTY_DEFAULT_PLAYOUTDATA -> {
                @Suppress("UNCHECKED_CAST")
                val playouts = value as? List<RelatedItem>
                val related = playbackController?.relatedClipsController
                if (related != null) {
                    related.relatedItems = playouts
                    // Any non-null list, even an empty one, sets hasRelatedItems, while
                    // relatedItemsValid stays false unless the first-item check passes.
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
                        // The lists are cleared and refilled in place, so any holder of these same
                        // list objects sees the new contents.
                        items.clear()
                        val clips = related.clips
                        clips.clear()
                        for (item in playouts) {
                            // Each item is skipped when excludedKeys contains "<Type>:<id>"; for
                            // example "Project:42" drops the Project with id 42. A MediaClip goes
                            // into both items and clips, MediaClipList and Project only into
                            // items, and any other RelatedItem type is dropped.
                            val excludedKeys = related.excludedKeys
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
                        // The event carries the same clips and items list objects that were just
                        // filled.
                        related.listener?.let {
                            (it as EventDispatcher).emit(
                                PlayerEvent.bb_related_clips_changed,
                                mapOf("clips" to clips, "items" to items)
                            )
                        }
                    } else {
                        // A null, empty or incomplete list clears the current item and updates
                        // with null.
                        related.currentItem = null
                        related.update(null)
                    }
                }
            }

            PROPERTY_PLAYER_CONTROLS -> {
                // A missing or non-Boolean value shows the controls.
                val boolVal = value as? Boolean ?: true
                playerView?.useController = boolVal
            }

            PROPERTY_HANDLE_SYSTEM_VOLUME -> {
                // A missing or non-Boolean value defaults to true.
                val boolVal = value as? Boolean ?: true
                analyticsController?.handleSystemVolume(boolVal)
            }
        }

    }

    /**
     * For each option, a String counts as true only when it equals "true" exactly. A Boolean value
     * is used as given, and a missing key leaves the field at its current value.
     */
    fun initialize(jsonUrl: String, playerOptions: Map<String, Any>?) {
        if (playerOptions != null) {

            if (playerOptions["noChromeCast"] is String) {
                _noChromeCast = (playerOptions["noChromeCast"] as String).toString() == "true"
            }
            if (playerOptions["noChromeCast"] is Boolean) {
                _noChromeCast = playerOptions["noChromeCast"] as Boolean
            }
            if (playerOptions["showChromeCastMiniControlsInPlayer"] is String) {
                showChromeCastMiniControlsInPlayer = (playerOptions["showChromeCastMiniControlsInPlayer"]  as String).toString() == "true"
            }
            if (playerOptions["showChromeCastMiniControlsInPlayer"] is Boolean) {
                showChromeCastMiniControlsInPlayer = (playerOptions["showChromeCastMiniControlsInPlayer"] as Boolean)
            }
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
                    // An Android View can have only one parent, and addView throws if the child is
                    // still attached elsewhere, so it is detached first.
                    if (uiState.parent is ViewGroup) {
                        (uiState.parent as ViewGroup).removeView(uiState)
                    }
                }
                chromeCastMiniControls = uiState
                (uiState.parent as? ViewGroup)?.removeView(uiState)
                // Showing the container is what makes the mini controls visible, since it starts
                // as GONE.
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
                // Collapsing runs before any consent handling, so it happens whether the embed
                // loads now or later.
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

        analyticsTracker = ConsentComponent.get(context).consentInfoProvider.get()
        Log.d(
            "BBNativePlayerView",
            "consentStatus ${analyticsTracker?.consentStatus}, " +
                    "privacyOptionsRequirementStatus: ${
                        StatusLabels.privacyOptionsStatusName(analyticsTracker?.privacyOptionsRequirementStatus ?: 0)
                    }, " +
                    "canRequestAds: ${analyticsTracker?.canRequestAds()}" + "\n"
        )

        // Only a consentStatus of exactly 3 skips the consent request and updates canRequestAds.
        if (analyticsTracker?.consentStatus == 3) {
            canRequestAds = analyticsTracker?.canRequestAds() ?: false
            // Proceed with ad request.
            loadEmbedWithConsent(jsonUrl, playerOptions)
        } else {
            val consentInfo = analyticsTracker
            // The embed loads without asking for consent when waitForCmp is off, when no consent
            // info exists, or when the view's context is not an AppCompatActivity.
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
                // Only tagForUnderAgeOfConsent is copied onto the params passed to the task.
                params.tagForUnderAgeOfConsent = requestParams.tagForUnderAgeOfConsent

                Log.d("BBNativePlayerView", "going to request consent update\n" )

                // If hasConsent is false, then request consent and on done request ads.
                val onConsentRequestSuccessListener =
                    NavigationPresenter(consentInfo, this, jsonUrl, playerOptions, activity)

                // Both listeners receive the URL and options, so the embed can be loaded once the
                // request finishes, whether it succeeds or fails.
                val onConsentRequestFailureListener = NotificationHolder(this, consentInfo, jsonUrl, playerOptions)

                // The flag is set under the consent info's lock before the task is queued.
                synchronized(consentInfo.lock) {
                    consentInfo.updateInProgress = true
                }
                val consentComponent = consentInfo.component
                // The task runs on the consent component's background executor, so initialize
                // returns before the consent result is known.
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
     * A null button is only logged; otherwise the application context is used for setup, not the
     * view's context.
     */
    fun setupCastButton(button: MediaRouteButton?) {
        Log.d("BBNativePlayerView", "setupCastButton $button\n" )

        button?.also {
            CastButtonSetup.setUp(context.applicationContext, it)
        }
    }

    companion object {

        /**
         * setProperty compares PropertyIndex.of(property) against these indexes; the in-view and
         * volume branches refer to them through the class name.
         */
        private const val PROPERTY_DEFAULT_PLAYOUTDATA = 6
        private const val PROPERTY_VOLUME = 7
        private const val PROPERTY_HANDLE_SYSTEM_VOLUME = 8
        private const val PROPERTY_PLAYER_CONTROLS = 9
        private const val PROPERTY_INVIEW = 13


    }

    /**
     * Set in initialize; when true, the view collapses at once.
     */
    var allowCollapseExpand: Boolean = false
    /**
     * Holds the mini controls once placed, so a later initialize reuses the same view instead of
     * fetching it again.
     */
    var chromeCastMiniControls: MutableUiState? = null
    var volume: Double = 0.0
}

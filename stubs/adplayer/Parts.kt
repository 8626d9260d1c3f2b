/*
 * Stand-in for the video player SDK's parts that NativePlayerView holds besides its screens (the
 * SDK is not part of this build): the ad controller and its providers (ads are not rebuilt: IMA
 * answers no ad), the in-view tracker, the bridge overlay, the event handler, the content loader
 * of handleMethodCall and the runner of the autoplay timer's task.
 */
package adplayer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.autoplay.ScheduledTask
import app.embed.PlaybackController
import bus.EventBusImpl
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.ui.AdOverlayInfo
import com.google.android.exoplayer2.ui.AdViewProvider
import com.selnorix.bbnativeshared.model.MediaClip
import com.selnorix.bbnativeshared.model.MediaClipList
import com.selnorix.bbnativeshared.model.Project
import controllers.AudioController
import events.EventListener
import model.EventType
import java.util.TimerTask

/** The player's ads: the IMA loader with its companion slot and the views that may cover an ad. */
class AdController : EventListener, AdEvent.AdEventListener {
    @JvmField
    var eventBus: EventBusImpl? = null
    var blankMediaItem: MediaItem? = null
    var friendlyObstructions: ArrayList<View> = ArrayList()
    val obstructionViews: ArrayList<View> = ArrayList()
    var adTagUrl = ""
    var context: Context? = null
    lateinit var companionAdSlot: CompanionAdSlot
    var companionAdSlots: ArrayList<CompanionAdSlot>? = null
    var adsLoader: ImaAdsLoader? = null

    fun attachPlayer(player: ExoPlayer?) {
        adsLoader?.setPlayer(player)
    }

    override fun onAdEvent(event: AdEvent) {}

    override fun onEvent(eventType: EventType, map: Map<String, Any>?) {}
}

/** The ads loader and the view for ad-tagged media items: kind 1 the full-screen view, others the inline one. */
class AdProviders(private val view: NativePlayerView, private val kind: Int) : AdsLoader.Provider, AdViewProvider {
    override fun getAdsLoader(adsConfiguration: MediaItem.AdsConfiguration): AdsLoader? = view.adController?.adsLoader

    override fun getAdViewGroup(): ViewGroup? = if (kind == 1) view._fullScreenPlayerView else view.playerView

    override fun getAdOverlayInfos(): List<AdOverlayInfo> = emptyList()
}

typealias SettingsItem = AdProviders

/** Whether the player is in view; the view creates none, so nothing is tracked. */
class EventHost {
    @JvmField
    var eventBus: EventBusImpl? = null
    var forcedInView: Boolean? = null
    var isInView = false
    var listener: EventBusImpl? = null
    var lastReceivedPlayoutLevel: String? = null
    var initialPlayoutLevel: String? = null
}

/** The web overlay of the bridge view; the stand-in opens no web overlay, so it stays hidden. */
class BridgeOverlay : EventListener {
    lateinit var bridgeView: BridgeWebView
    var visible = false
    var javascriptBridge: JavascriptBridge? = null

    override fun onEvent(eventType: EventType, map: Map<String, Any>?) {}
}

/** The object that pages in the bridge view reach as BBNativePlayerBridge. */
class JavascriptBridge(private val view: NativePlayerView, private val webView: WebView)

/** The link between the player's bus, its programme and its audio. */
class PlayerEventHandler(private val eventBus: EventBusImpl?, private val controller: PlaybackController?, private val audio: AudioController?) {
    var nativePlayerView: NativePlayerView? = null
}

/** Content handed over as data (handleMethodCall with projectData, clipListData or clipData). */
class ContentLoader {
    fun loadProject(arguments: Map<String, Any?>, caller: String, play: Boolean, seekTo: Number?): Project? = arguments["projectData"] as? Project

    fun loadClipList(arguments: Map<String, Any?>, caller: String, play: Boolean, seekTo: Number?): MediaClipList? = arguments["clipListData"] as? MediaClipList

    fun loadClip(arguments: Map<String, Any?>, caller: String, play: Boolean, seekTo: Number?): MediaClip? = arguments["clipData"] as? MediaClip
}

/** Runs a timer's task (app.autoplay.ScheduledTask) on each tick. */
class ScheduledTaskRunner(private val task: ScheduledTask, private val kind: Int) : TimerTask() {
    override fun run() {
        (task.callback as () -> Any?).invoke()
    }
}

/** Types of the view's members that it keeps empty: the SDK's auto-hide timer, shorts listener and view component. */
class AutoHideCountDownTimer

interface ShortsListener

class ViewComponent

typealias AdListener = AdErrorHandler

typealias UpNextClickListener = ControlClickListener

typealias SeekLayout = NativePlayerLayout

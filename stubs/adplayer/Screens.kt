/*
 * Stand-in for the video player SDK's overlay screens and their parts (the SDK is not part of this
 * build; NativePlayerView builds them in its constructor): the start screen with its play button,
 * the embargo notice and the related clips' list of the centre controls (PlayoutOverlayView), the end
 * screen with replay and up next, the bottom bar, the caption, commercial and ad placeholder layers
 * and the bridge web view. Each keeps what the view sets on it, and the screens that take part in
 * playback listen on the bus.
 */
package adplayer

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.RelatedItem
import app.embed.PlaybackController
import bus.EventBus
import bus.EventBusImpl
import com.selnorix.bbnativeshared.model.MediaClip
import events.EventListener
import model.EventType

/** The start screen: the clip's title and description over the play button. */
class InitScreenView(context: Context, attrs: AttributeSet?, defStyle: Int) : FrameLayout(context, attrs, defStyle), EventListener {
    var logoLayout: LogoLayout? = null
    var mainTextLayout: InitTextLayout? = null
    var playLayout: PlayRow? = null
    var liveTextView: TextView? = null
    var labelView: LabelView? = null
    var channelTitle = ""
    var seriesTitle = ""
    var clipTitle = ""
    var clipDescription = ""
    var textColor = -1
    var showTitle = true
    var liveCountdown = -1
    var liveInText = ""
    private var eventBus: EventBusImpl? = null

    fun setEventBus(bus: EventBusImpl?) {
        eventBus?.unregister(this)
        eventBus = bus
        bus?.register(this)
    }

    fun setProgramController(controller: PlaybackController?) {
        playLayout?.programController = controller
    }

    override fun onEvent(eventType: EventType, map: Map<String, Any>?) {
        if (eventType == EventType.bb_mediaclip_loaded) {
            val clip = map?.get("clipData") as? MediaClip
            clipTitle = clip?.title ?: ""
            clipDescription = clip?.description ?: ""
            mainTextLayout?.title = if (showTitle) clipTitle else ""
            mainTextLayout?.description = if (showTitle) clipDescription else ""
        }
    }
}

class LogoLayout(context: Context, attrs: AttributeSet?, defStyle: Int) : LinearLayout(context, attrs, defStyle) {
    var imageView: ImageView? = null
}

class InitTextLayout(context: Context, attrs: AttributeSet?, defStyle: Int) : LinearLayout(context, attrs, defStyle) {
    var titleView: TextView? = null
    var channelView: TextView? = null
    var seriesView: TextView? = null
    var descriptionView: TextView? = null
    var title = ""
        set(value) {
            field = value
            titleView?.text = value
            if (titleView?.parent == null) titleView?.let { addView(it) }
        }
    var description = ""
        set(value) {
            field = value
            descriptionView?.text = value
            if (descriptionView?.parent == null) descriptionView?.let { addView(it) }
        }
    var textColor = -1
        set(value) {
            field = value
            titleView?.setTextColor(value)
            descriptionView?.setTextColor(value)
        }
}

/** The start screen's play button row. */
class PlayRow(context: Context, attrs: AttributeSet?, defStyle: Int) : LinearLayout(context, attrs, defStyle) {
    var playButton: ControlButton? = null
    var programController: PlaybackController? = null
}

class LabelView(context: Context) : TextView(context)

class ProgressStrip(context: Context) : View(context)

/**
 * The soft embargo's notice in the centre controls: its text in its font colour (0, no colour given,
 * keeps white). The SDK's soft-embargo timer is not rebuilt, so no countdown is shown.
 */
class EmbargoView(context: Context) : TextView(context) {
    var eventBus: EventBus? = null

    fun setData(data: Map<String, Any?>) {
        text = data["text"] as? String ?: ""
        setTextColor((data["fontColor"] as? Int)?.takeIf { it != 0 } ?: Color.WHITE)
    }
}

/** The related clips' list: each item's title; a tap plays the item, or opens its deeplink where the playout says so. */
class RelatedClipsAdapter(private val items: MutableList<RelatedItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var eventBus: eventbus.EventBus? = null
    var programController: PlaybackController? = null
    var useDeeplink = false

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setTextColor(Color.WHITE) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = item.title
        holder.itemView.setOnClickListener { view ->
            val link = item.deeplink
            if (useDeeplink && !link.isNullOrEmpty()) {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } else {
                programController?.loadContent(item, "related", true, null)
            }
        }
    }
}

/** The end screen: replay, and the next clip with its countdown when there is one. */
class EndScreenView(context: Context, attrs: AttributeSet?, defStyle: Int) : FrameLayout(context, attrs, defStyle), EventListener {
    var replayLayout: ReplayLayout? = null
    var progressStrip: ProgressStrip? = null
    var closeButton: ImageButton? = null
    var backButton: ImageButton? = null
    var relatedClipsButton: Button? = null
    var upNextView: UpNextView? = null
    var state = "idle"
    internal var program: PlaybackController? = null
    private var eventBus: EventBusImpl? = null

    fun setEventBus(bus: EventBusImpl?) {
        eventBus?.unregister(this)
        eventBus = bus
        bus?.register(this)
        upNextView?.eventBus = bus
    }

    fun setProgramController(controller: PlaybackController?) {
        program = controller
        replayLayout?.programController = controller
        upNextView?.programController = controller
    }

    override fun onEvent(eventType: EventType, map: Map<String, Any>?) {
        when (eventType) {
            EventType.PLAYLISTITEMCHANGE -> {
                state = "upnext"
                upNextView?.visibility = View.VISIBLE
            }
            EventType.bb_mediaclip_loadstart, EventType.bb_autoplaynexttimer_cancelled -> {
                state = "idle"
                upNextView?.visibility = View.GONE
            }
            else -> {}
        }
    }
}

class ReplayLayout(context: Context, attrs: AttributeSet?, defStyle: Int) : LinearLayout(context, attrs, defStyle) {
    var replayButton: ControlButton? = null
    var programController: PlaybackController? = null
}

/** The end screen's buttons: 0 back, 1 related clips (the up next box), 2 close. */
class EndScreenClickListener(private val view: EndScreenView, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                view.upNextView?.visibility = View.GONE
                view.backButton?.visibility = View.GONE
            }
            1 -> if (view.program?.nextClip() != null) {
                view.upNextView?.visibility = View.VISIBLE
                view.backButton?.visibility = View.VISIBLE
            }
            else -> {
                view.program?.dismissUpNext()
                view.visibility = View.GONE
            }
        }
    }
}

class BottomControlsView(context: Context, attrs: AttributeSet?, defStyle: Int) : LinearLayout(context, attrs, defStyle) {
    @JvmField
    var timeBarPreview: TimeBarPreviewLayout? = null

    fun getTimeBarPreview(): TimeBarPreviewLayout? = timeBarPreview
}

/** The layer over an ad (commercial mode); ads are not rebuilt, so it stays empty. */
class ControlsOverlay(context: Context) : FrameLayout(context) {
    private var eventBus: EventBusImpl? = null
    private var playerApi: PlayerController? = null

    fun setEventBus(bus: EventBusImpl?) {
        eventBus = bus
    }

    fun setPlayerAPI(player: PlayerController?) {
        playerApi = player
    }
}

/** The caption line; the stand-in streams carry no captions. */
class CaptionView(context: Context, attrs: AttributeSet?, defStyle: Int) : LinearLayout(context, attrs, defStyle) {
    var captionText: TextView? = null
    private var eventBus: EventBusImpl? = null

    fun setEventBus(bus: EventBusImpl?) {
        eventBus = bus
    }
}

/** The place of an ad's companion; ads are not rebuilt, so it stays hidden. */
class AdPlaceholderView(context: Context, attrs: AttributeSet?, defStyle: Int) : FrameLayout(context, attrs, defStyle) {
    var bgColor = 0
    var contentLayout: LinearLayout? = null
    var learnMoreButton: Button? = null
    var learnMoreText = ""
    var textColor = -1
    var placeholderText = ""
    private var eventBus: EventBusImpl? = null

    fun getBgLayer(): ViewGroup? = contentLayout

    fun setEventBus(bus: EventBusImpl?) {
        eventBus = bus
    }
}

/** The web view through which the SDK's web overlays talk to the player; it stays hidden. */
class BridgeWebView(context: Context) : FrameLayout(context) {
    val webView = WebView(context).also { addView(it) }
    private var eventBus: EventBusImpl? = null

    fun setEventBus(bus: EventBusImpl?) {
        eventBus = bus
    }
}

/** The cast mini controls' frame (NativePlayerView.initialize with showChromeCastMiniControlsInPlayer). */
class MutableUiState(context: Context, attrs: AttributeSet?, defStyle: Int) : FrameLayout(context, attrs, defStyle)

/** The frame of the shorts player mode (NativePlayerView.onEvent with playerType "shorts"). */
class PlayerContainer(context: Context) : FrameLayout(context) {
    private var shortsOptions: Map<String, Any?> = emptyMap()

    fun setOptions(options: MutableMap<String, Any?>) {
        shortsOptions = options
    }
}

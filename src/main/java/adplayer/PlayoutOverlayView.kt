/*
 * Switches three child views of an overlay between an embargo display and pause-time controls in
 * response to bus events. The eventBus and programController setters forward their values to the
 * lateinit children, so those children must be assigned before either setter runs. MEDIA_CLIP
 * events copy playout settings into private fields, embargo events raise embargoActive, and ad
 * stop or error events clear it. Each path ends in updateVisibility, which shows either the
 * embargo view alone or the pause buttons and related items.
 */
package adplayer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.selnorix.bbnativeshared.model.EmbedObject
import app.embed.PlaybackController
import bus.EventBusImpl
import bus.EventBus
import events.EventListener
import eventtypes.EventType

/**
 * Overlay layout to be put on top of the video player.
 *
 * Contains:
 * - embargo display.
 * - big pause buttons
 */
class PlayoutOverlayView : FrameLayout, EventListener {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Detaches from the previous bus before attaching to the new one, so reassigning leaves a
     * single registration; both calls cast to EventBusImpl, so the bus must be an EventBusImpl or
     * null.
     */
    var eventBus: EventBus? = null
        set(value) {
            (field as EventBusImpl?)?.removeListener(this)
            field = value
            (field as EventBusImpl?)?.addListener(this)

            pauseButtons.eventBus = field
            embargoView.eventBus = field
            relatedItemsView.eventBus = field
        }

    var programController: PlaybackController? = null
        set(value) {
            field = value
            pauseButtons.programController = field
            relatedItemsView.programController = field
        }

    private var showBigPauseButtons = false
    private var relatedItemsPause = false
    private var useDeeplinkForRelatedItems = false

    private var embargoText: String? = null
    private var embargoTimerHidden: Boolean = false

    lateinit var pauseButtons: NativePlayerLayout
    lateinit var embargoView: EmbargoView
    lateinit var relatedItemsView: RelatedClipsView


    private var embargoFontColor = 0
    private var embargoActive = false;


    /**
     * Shows the embargo view while an embargo is active, otherwise the pause buttons and related items.
     */
    fun updateVisibility() {
        val pb = pauseButtons
        val ev = embargoView
        val riv = relatedItemsView

        if (embargoActive) {
            ev.setData(
                mapOf(
                    "fontColor" to embargoFontColor,
                    "text" to embargoText,
                    "timerHidden" to embargoTimerHidden
                )
            )
            ev.visibility = View.VISIBLE
            pb.visibility = View.GONE
            riv.visibility = View.GONE
        } else {
            ev.visibility = View.GONE

            when {
                // Related items take precedence: with relatedItemsPause set, the big pause buttons
                // stay hidden even when showBigPauseButtons is true.
                showBigPauseButtons && !relatedItemsPause -> {
                    pb.visibility = View.VISIBLE
                }
                else -> {
                    pb.visibility = View.GONE
                }
            }

            val options = mapOf("useDeeplink" to useDeeplinkForRelatedItems)
            riv.applyDeeplinkOption(options)

            when {
                relatedItemsPause -> {
                    riv.visibility = View.VISIBLE
                }
                else -> {
                    riv.visibility = View.GONE
                }
            }
        }
    }

    override fun onEvent(eventType: EventType, map: Map<String, Any>?) {
        when(eventType) {
            EventType.AD_STOPPED -> {
                embargoActive = false
                updateVisibility()
            }
            EventType.AD_ERROR -> {
                embargoActive = false
                updateVisibility()
            }
            // Only a change from inactive to active triggers a redraw, so repeated embargo events
            // do not call setData again.
            EventType.EMBARGO_INVISIBLE -> {
                val previousState = embargoActive
                embargoActive = true

                if (embargoActive != previousState) {
                    updateVisibility()
                }
            }
            EventType.EMBARGO_BLACK -> {
                val previousState = embargoActive
                embargoActive = true

                if (embargoActive != previousState) {
                    updateVisibility()
                }
            }
            EventType.MEDIA_CLIP -> {
                // Each setting is updated only when its playout field is non-null, so a clip
                // without a value keeps the one from the previous clip.
                if (map != null && map["embedObject"] != null) {
                    val embedObject = map["embedObject"] as EmbedObject?
                    embedObject?.let { eo ->
                        eo.playoutData?.let { pd ->
                            if (pd.showBigPauseButtons != null) {
                                showBigPauseButtons = pd.showBigPauseButtons == "true"
                            }
                            if (pd.relatedItemsPause != null) {
                                // Matches are exact string comparisons: relatedItemsPause must
                                // equal "Show" and the boolean flags must equal "true"; any other
                                // value sets false.
                                relatedItemsPause = pd.relatedItemsPause == "Show"
                            }
                            if (pd.useDeeplinkForRelatedItemsPause != null) {
                                useDeeplinkForRelatedItems = pd.useDeeplinkForRelatedItemsPause == "true"
                            }
                            try {
                                pd.softEmbargoFontColor?.let {
                                    // The color arrives without a leading hash, e.g. "FF0000"
                                    // becomes "#FF0000"; an unparseable value is ignored and the
                                    // previous color kept.
                                    embargoFontColor = Color.parseColor("#$it")
                                }
                            } catch (e: Exception) {}

                            if (pd.softEmbargoText != null) {
                                embargoText = pd.softEmbargoText
                            }
                            if (pd.softEmbargoTimerHidden != null) {
                                embargoTimerHidden = pd.softEmbargoTimerHidden == "true"
                            }
                        }
                        // Runs for any embedObject, even one without playoutData, applying the
                        // current field values.
                        updateVisibility()
                    }
                }
            }
            else -> {}
        }
    }
}

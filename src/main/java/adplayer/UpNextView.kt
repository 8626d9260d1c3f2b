/*
 * Shows an "Up next" label and the next item's title, driven by playlist events from the EventBus
 * this view subscribes to when eventBus is assigned. Countdown events rewrite the label with the
 * rounded remaining seconds. Item-change events set the title and then recompute the text shadow
 * from bgColor. Both TextViews are lateinit and must be assigned, directly or through upNextLabel
 * and clipTitleView, before any event arrives or reset is called, or access throws.
 */
package adplayer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.selnorix.bbnativeshared.model.MediaClip
import com.selnorix.bbnativeshared.model.MediaClipList
import com.selnorix.bbnativeshared.model.Project
import event.EventType
import eventbus.EventBus
import eventbus.EventListener
import app.embed.PlaybackController

class UpNextView : LinearLayout, EventListener {
    /**
     * Reassigning detaches this view from the previous bus before subscribing to the new one, so
     * events never arrive from two buses. Assigning null only unsubscribes.
     */
    var eventBus: EventBus? = null
        set(value) {
            eventBus?.unsubscribe(this)
            field = value
            eventBus?.subscribe(this)
        }
    @JvmField
    var programController: PlaybackController? = null
    lateinit var upNextText: TextView
    lateinit var titleText: TextView
    var bgColor = 0
    var remainingTime: Long = 0

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    // Light shadow on dark backgrounds, dark shadow on light ones
    fun applyShadow() {
        // The channel sum ranges from 0 to 765, and a sum below 384 counts as dark. Example: a
        // gray bgColor of 100,100,100 sums to 300, giving a white shadow offset up and left by 2
        // pixels.
        val totalBrightness = Color.red(bgColor) + Color.green(bgColor) + Color.blue(bgColor)
        val shadowColor = if (totalBrightness < 384) Color.WHITE else Color.BLACK
        val shadowOffset = if (totalBrightness < 384) -2.0f else 2.0f
        upNextText.setShadowLayer(2.0f, shadowOffset, shadowOffset, shadowColor)
        titleText.setShadowLayer(2.0f, shadowOffset, shadowOffset, shadowColor)
    }

    override fun onEvent(
        eventType: EventType,
        eventProps: Map<String, Any>?,
    ) {
        when (eventType) {
            // These three events write a literal 8, regardless of countdownSeconds.
            EventType.PLAYLISTITEMFINISH -> upNextText.setText("Up next in 8")
            EventType.PLAYLISTITEMCHANGEEARLY -> upNextText.setText("Up next in 8")
            EventType.PLAYLISTITEMCHANGESTART -> upNextText.setText("Up next in 8")
            EventType.PLAYLISTITEMCHANGECOUNTDOWN -> {
                if (eventProps != null) {
                    if (eventProps["remainingTime"] is Double) {
                        // Only a Double value updates the label. For example, 7.6 rounds to 8 and
                        // shows "Up next in 8", while an Int or missing value leaves the label
                        // unchanged.
                        remainingTime = Math.round(eventProps["remainingTime"] as Double)
                        upNextText.setText("Up next in $remainingTime")
                    }
                }
            }

            EventType.PLAYLISTITEMCHANGE -> {
                var clip: Project? = null
                var playlist: MediaClipList? = null
                var mediaclip: MediaClip? = null
                // The item is tested as Project, MediaClipList and MediaClip in turn, and a null
                // title shows as empty. An item of none of these types leaves the title as it was,
                // though the shadow is still reapplied.
                if (eventProps != null) {
                    if (eventProps["item"] is Project) {
                        clip = eventProps["item"] as Project
                    }
                }
                val text = titleText
                if (clip != null) text.setText(clip.title ?: "")
                if (eventProps != null) {
                    if (eventProps["item"] is MediaClipList) {
                        playlist = eventProps["item"] as MediaClipList
                    }
                }
                if (playlist != null) text.setText(playlist.title ?: "")
                if (eventProps != null) {
                    if (eventProps["item"] is MediaClip) {
                        mediaclip = eventProps["item"] as MediaClip
                    }
                }
                if (mediaclip != null) text.setText(mediaclip.title ?: "")
                applyShadow()
            }

            else -> {}
        }
    }

    // The names under which NativePlayerView sets up this view.
    var upNextLabel: TextView
        get() = upNextText
        set(value) {
            upNextText = value
        }
    var clipTitleView: TextView
        get() = titleText
        set(value) {
            titleText = value
        }
    var countdown = -1
    var countdownSeconds = 8L

    /** Back to the start of a countdown: the label counts down from countdownSeconds. */
    fun reset() {
        remainingTime = countdownSeconds
        upNextText.setText("Up next in $countdownSeconds")
    }
}

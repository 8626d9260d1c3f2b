/*
 * An image button for the ad player whose icon follows a string type and whose skin colours follow
 * content events from an event bus. Assigning eventBus moves the button's registration from the
 * old bus to the new one, after which the bus delivers events to onEvent. A CONTENT event carrying
 * an EmbedObject with playout data updates the stored foreground and background colours from its
 * hex skin values. The setType extension assigns the type.
 */
package adplayer

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.widget.ImageButton
import app.interop.EventBusImpl
import com.selnorix.bbnativeshared.model.EmbedObject
import events.EventBus
import events.EventListener
import eventtypes.EventType

class ControlButton(context: Context) : ImageButton(context, null, 0), EventListener {
    var eventBus: EventBus? = null
        set(value) {
            // Any bus assigned here must be an EventBusImpl, or the cast throws
            // ClassCastException; setting null only unregisters from the old bus.
            if (eventBus != null) {
                (eventBus as EventBusImpl).unregister(this)
            }
            field = value
            if (eventBus != null) {
                (eventBus as EventBusImpl).register(this)
            }

        }

    private var foregroundColor: Int = Color.WHITE
    /**
     * Alpha 0x99 (153 of 255) over black, the same alpha that onEvent uses for the background.
     */
    private var backgroundColor: Int = 0x99000000.toInt()

    var url: String? = null

    var type: String = "PLAY"
        set(value) {
            // Only the four listed strings are kept; any other, such as "STOP", is stored as
            // "PLAY" and shows the play icon.
            when(value) {
                "PLAY" -> {
                    field = value
                    setImageResource(R.drawable.ic_play)
                }
                "REPLAY" -> {
                    field = value
                    setImageResource(R.drawable.ic_replay)
                }
                "BACKWARD" -> {
                    field = value
                    setImageResource(R.drawable.ic_fast_rewind)
                }
                "FORWARD" -> {
                    field = value
                    setImageResource(R.drawable.ic_fast_forward)
                }
                else -> {
                    field = "PLAY"
                    setImageResource(R.drawable.ic_play)
                }
            }
        }

    init {
        setPadding(32,32,32,32)
        setBackgroundColor(Color.TRANSPARENT)
        // Matches the default type "PLAY", because a property initializer does not run the setter.
        setImageResource(R.drawable.ic_play)
        elevation = 4f
    }

    override fun onEvent(eventType: EventType, event: Map<String, Any>?) {
        when (eventType) {
            EventType.CONTENT -> {
                event?.get("embedObject")?.let {
                    val embedObject = it as EmbedObject?
                    embedObject?.let {
                        embedObject.playoutData?.let {
                            try {
                                if (it.skin_foregroundColor != null) {
                                    // The skin value is expected without a leading '#', so
                                    // "FF0000" becomes "#FF0000", which is red.
                                    foregroundColor = Color.parseColor("#" + it.skin_foregroundColor)
                                }

                                if (it.skin_backgroundColor != null) {
                                    backgroundColor = Color.parseColor("#" + it.skin_backgroundColor)
                                }
                            } catch (e: Exception) {
                            }
                        }

                        Paint().setARGB(255, Color.red(foregroundColor), Color.green(foregroundColor), Color.blue(foregroundColor))
                        Paint().setARGB(153, Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor))
                    }
                }
            }
            else -> {
            }
        }
    }

}

/** The button's type as NativePlayerView sets it. */
fun ControlButton.setType(value: String) {
    type = value
}

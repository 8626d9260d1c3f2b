package adplayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.interop.EventBusImpl
import events.EventType
import eventbus.EventBus
import eventbus.EventListener

/**
 * Displays "Playing on …" or "Connected to …" for the current Cast device.
 *
 * Visibility logic:
 *   – show  when a Cast device is connected, unless a session is running that we did not start (ours)
 *   – hide  otherwise
 */
class CastStatusView(context: Context, attrs: AttributeSet?, defStyle: Int) : LinearLayout(context, attrs, defStyle), EventListener {

    /**
     * Must be assigned before the first event, or onEvent throws.
     */
    lateinit var statusText: TextView

    var eventBus: EventBus? = null
        set(value) {
            // Unregistering from the old bus first keeps events from arriving twice. Any bus that
            // isn't EventBusImpl throws ClassCastException.
            field?.let { (it as EventBusImpl).unregister(this) }
            field = value
            value?.let { (it as EventBusImpl).register(this) }
        }

    private var deviceConnected = false
    private var castedByUs = false
    private var sessionStarted = false

    override fun onEvent(eventType: EventType, eventDetail: Map<String, Any>?) {
        when (eventType) {
            EventType.ON_CHROMECAST_STATE_CHANGED, EventType.ON_CHROMECAST_DEVICE_CONNECTED -> {
                // A state event without "deviceName" counts as disconnected.
                deviceConnected = eventDetail?.get("deviceName") != null
                val name = eventDetail?.get("deviceName") as? String ?: "Chromecast"
                castedByUs = eventDetail?.get("ours") as? Boolean ?: false
                statusText.text = if (castedByUs) "  Playing on $name  " else "  Connected to $name  "
                updateVisibility()
            }
            EventType.ON_CHROMECAST_SESSION_STARTED -> {
                sessionStarted = true
                updateVisibility()
            }
            EventType.ON_CHROMECAST_SESSION_STOPPED -> {
                sessionStarted = false
                updateVisibility()
            }
            else -> Unit
        }
    }

    private fun updateVisibility() {
        // Visible only when connected and either no session is running or the session is ours;
        // connected with a foreign session hides the text.
        statusText.visibility = if (deviceConnected && (!sessionStarted || castedByUs)) View.VISIBLE else View.GONE
    }
}

/** The bus and programme as NativePlayerView hands them to this view; it shows the cast state only. */
fun CastStatusView.setEventBus(bus: bus.EventBusImpl?) {
    eventBus = bus
}

fun CastStatusView.setProgramController(controller: app.embed.PlaybackController?) {}

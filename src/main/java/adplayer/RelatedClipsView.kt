/*
 * Shows a translucent black strip with a localized heading above a horizontal RecyclerView of
 * related clips. The view registers itself on the assigned EventBus, and each CONTENT_TYPE event
 * that carries an items list replaces the adapter wholesale. The current controller, the bus and
 * any stored deeplink flag are copied onto each new adapter. The property setters clear the old
 * adapter's references before handing over new values.
 */
package adplayer

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.embed.PlaybackController
import app.api.RelatedItem as ContentItemInterface
import eventbus.EventBus
import eventbus.EventListener
import events.EventType
import bus.EventBusImpl
import java.util.Locale

/**
 * Horizontal carousel of related clips.
 *
 * Owns a RecyclerView adapter; the host wires the PlaybackController and the [eventBus],
 * whose CONTENT_TYPE event delivers the related-content list to this view.
 */
class RelatedClipsView(
    context: Context?,
) : ConstraintLayout(context!!, null, 0), EventListener {
    private val relatedList: RecyclerView
    /**
     * Null until the first CONTENT_TYPE event, so the list starts empty.
     */
    private var adapter: RelatedClipsAdapter? = null
    /**
     * Null means the flag was never set, so new adapters keep their own default.
     */
    private var deeplinkOption: Boolean? = null

    var eventBus: EventBus? = null
        set(value) {
            adapter?.eventBus = null
            // Unregisters from the previous bus before registering on the new one, so this view
            // listens on at most one bus; a bus that is not an EventBusImpl throws
            // ClassCastException.
            field?.let { (it as EventBusImpl).removeListener(this) }
            field = value
            field?.let { (it as EventBusImpl).addListener(this) }
            adapter?.eventBus = eventBus
        }
    var programController: PlaybackController? = null
        set(value) {
            adapter?.programController = null
            field = value
            adapter?.programController = programController
        }

    init {
        val layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.HORIZONTAL, false)
        relatedList = RecyclerView(context!!, null, 0)
        setBackgroundColor(Color.parseColor("#99000000"))
        id = generateViewId()
        setPadding(0, 16, 0, 16)
        // Pick text/shadow contrast from a representative foreground colour.
        val sampleColor = 0xFFFFFFFF.toInt()
        val shadowModifier: Int
        val dx: Float
        val dy: Float
        // The sample is white: 255+255+255 = 765, which is not below 384, so the text gets a black
        // shadow offset 2px down and right.
        val brightness = Color.red(sampleColor) + Color.green(sampleColor) + Color.blue(sampleColor)
        if (brightness < 384) {
            shadowModifier = Color.WHITE
            dx = -2f
            dy = -2f
        } else {
            shadowModifier = Color.BLACK
            dx = 2f
            dy = 2f
        }
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        relatedList.id = generateViewId()
        relatedList.setLayoutManager(layoutManager)
        relatedList.setHasFixedSize(true)
        relatedList.setAdapter(adapter)
        // Sides use the ConstraintSet constants 1 left, 2 right, 3 top and 4 bottom; the list is
        // 302px tall, pinned 200px above the parent's bottom, with 60px and 50px side margins.
        constraintSet.constrainHeight(relatedList.id, 302)
        constraintSet.connect(relatedList.id, 4, id, 4, 200)
        constraintSet.connect(relatedList.id, 1, id, 1, 60)
        constraintSet.connect(relatedList.id, 2, id, 2, 50)
        addView(relatedList)
        val relatedText = TextView(context)
        relatedText.id = generateViewId()
        relatedText.setLayerType(LAYER_TYPE_SOFTWARE, null)
        relatedText.text =
            when (Locale.getDefault().language) {
                "nl", "fy" -> "Gerelateerde video's"
                "de" -> "Verwandte Videos"
                else -> "Related clips"
            }
        relatedText.textSize = 16f
        relatedText.setTextColor(-1)
        relatedText.typeface = ResourcesCompat.getFont(context, R.font.montserrat_bold)
        relatedText.setShadowLayer(2f, dx, dy, shadowModifier)
        constraintSet.constrainMinHeight(relatedText.id, 64)
        // The heading's bottom meets the list's top, which places it directly above the list and
        // left-aligned with it.
        constraintSet.connect(relatedText.id, 4, relatedList.id, 3, 16)
        constraintSet.connect(relatedText.id, 1, relatedList.id, 1, 0)
        constraintSet.connect(relatedText.id, 2, id, 2, 16)
        addView(relatedText)
        relatedList.addItemDecoration(SpacingItemDecoration(1))
        // Applied after both children are added so the set's constraints reach them.
        constraintSet.applyTo(this)
    }

    /** Receives the related-content list with the CONTENT_TYPE event. */
    override fun onEvent(
        eventType: EventType,
        map: Map<String, Any>?,
    ) {
        when (eventType) {
            EventType.CONTENT_TYPE -> {
                // A null map or an items value that is not a list leaves the current adapter in
                // place; the unchecked cast does not check element types.
                if (map != null && map["items"] is MutableList<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val list = map["items"] as MutableList<ContentItemInterface>
                    // Detaching the list and clearing the old adapter's controller and bus first
                    // leaves the old adapter holding neither.
                    relatedList.setAdapter(null)
                    adapter?.programController = null
                    adapter?.eventBus = null
                    adapter = RelatedClipsAdapter(list)
                    adapter!!.programController = programController
                    adapter!!.eventBus = eventBus
                    deeplinkOption?.let { adapter!!.useDeeplink = it }
                    relatedList.setAdapter(adapter)
                }
                return
            }
            else -> return
        }
    }

    /**
     * The flag is remembered and carried over to the adapter that CONTENT_TYPE creates;
     * non-Boolean values are ignored.
     */
    fun applyDeeplinkOption(options: Map<String, Any>) {
        val currentAdapter = adapter
        // The flag is stored even with no adapter yet, so the next adapter that CONTENT_TYPE
        // creates picks it up.
        if (options["useDeeplink"] is Boolean) {
            deeplinkOption = options["useDeeplink"] as Boolean
        }
        if (currentAdapter != null && options["useDeeplink"] is Boolean) {
            currentAdapter.useDeeplink = options["useDeeplink"] as Boolean
        }
    }
}

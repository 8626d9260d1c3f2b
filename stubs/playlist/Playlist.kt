/*
 * Stand-in for the video player SDK's clip loader and playlist controller (the SDK is not part of
 * this build): the programme keeps them; the clips of a list play from the programme itself
 * (app.embed.PlaybackController), so they hold their settings only.
 */
package playlist

import api.ApiRequest
import app.embed.PlaybackController
import bus.EventBusImpl
import com.selnorix.bbnativeshared.model.MediaClip
import events.EventListener
import model.EventType

class ClipLoader(private val eventBus: EventBusImpl?, private val controller: PlaybackController)

class PlaylistController : EventListener {
    var eventBus: EventBusImpl? = null
    var listId = ""
    var items: MutableList<MediaClip> = ArrayList()
    var sortedItems: MutableList<MediaClip> = ArrayList()
    var currentIndex = -1
    var history: MutableList<MediaClip> = ArrayList()
    var queue: MutableList<MediaClip> = ArrayList()
    var source: String? = null
    var hasSource = false
    var apiRequest: ApiRequest? = null

    override fun onEvent(eventType: EventType, map: Map<String, Any>?) {}
}

/*
 * Stand-in for the video player SDK's audio and loader controllers (the SDK is not part of this
 * build): they keep the bus and the values the player view gives them. The sound itself follows
 * the master mute and volume in adplayer.PlaybackControls; the embed is loaded by loading.JsonLoader.
 */
package controllers

import bus.EventBusImpl
import events.EventListener
import loading.ErrorSink
import model.EventType
import tracking.EmbedLoader

class AudioController : EventListener {
    var eventBus: EventBusImpl? = null
    var volume = 1.0

    override fun onEvent(eventType: EventType, map: Map<String, Any>?) {
        if (eventType == EventType.bb_master_volume) (map?.get("volume") as? Double)?.let { volume = it }
    }
}

class LoaderController : EventListener {
    var eventBus: EventBusImpl? = null
    var apiClient: ErrorSink? = null
    var embedLoader: EmbedLoader? = null

    override fun onEvent(eventType: EventType, map: Map<String, Any>?) {}
}

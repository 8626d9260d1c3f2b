package events

import model.EventType

/**
 * Stand-in for the video player SDK's event listener (the SDK is not part of this build): what
 * the SDK's views hear from its event bus.
 */
interface EventListener {
    fun onEvent(eventType: EventType, map: Map<String, Any>?)
}

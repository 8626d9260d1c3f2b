package app.events

/** Stand-in for the video player SDK's event listener, as its autoplay timer names it (see events.EventListener). */
interface EventListener : events.EventListener

/** The video player SDK's event types under the name its view's property code uses (model.EventType). */
typealias PlayerEvent = model.EventType

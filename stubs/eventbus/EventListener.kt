package eventbus

/** Stand-in for the video player SDK's event listener, as its views name it (see events.EventListener). */
interface EventListener : events.EventListener

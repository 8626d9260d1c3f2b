package api

/** Stand-in for the video player SDK's event listener, as its master controller names it (see events.EventListener). */
interface EventListener : events.EventListener

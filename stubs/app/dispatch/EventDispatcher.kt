package app.dispatch

/** The video player SDK's event bus (bus.EventBusImpl) as the view's in-view and volume code names it. */
typealias EventDispatcher = bus.EventBusImpl

package app.interop

/** The video player SDK's event bus (bus.EventBusImpl) under the name its buttons use. */
typealias EventBusImpl = bus.EventBusImpl

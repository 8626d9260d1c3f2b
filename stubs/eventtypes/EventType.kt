package eventtypes

/** The video player SDK's event types (model.EventType) under the name its buttons use. */
typealias EventType = model.EventType

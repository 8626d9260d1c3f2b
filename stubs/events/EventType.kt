package events

/** The video player SDK's event types (model.EventType) under the names its view uses. */
typealias EventType = model.EventType
typealias BBEventType = model.EventType

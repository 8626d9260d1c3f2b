package event

/** The video player SDK's event types (model.EventType) under the name its up-next view uses. */
typealias EventType = model.EventType

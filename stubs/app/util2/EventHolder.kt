package app.util2

/** Stand-in for the video player SDK's holder of the bus that a loader announces its result on. */
class EventHolder(@JvmField val bus: Any?)

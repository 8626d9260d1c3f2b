package a

/** The consent manager's screen state (core.ConsentCache) under the name these screens use. */
typealias ConsentConfigHolder = core.ConsentCache

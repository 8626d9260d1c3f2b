package consent

/** The consent manager's screen state (core.ConsentCache) under the name these screens use. */
typealias ConsentConfigHolder = core.ConsentCache

/** The publisher's answer under the name ConsentData uses. */
typealias PublisherConsent = publisher.PublisherConsent

package linkproxy

import app.analytics.FeedViewModel

/**
 * Hands a page's links to two other view models first (the primary, then the secondary), so a
 * page shown inside another screen lets that screen open the links it knows.
 */
class LinkProxy(
    @JvmField val primaryHandler: FeedViewModel,
    @JvmField val secondaryHandler: FeedViewModel
)

package publisher

/** The user's answer to the publisher: consent for its purposes and its legitimate interests. */
data class PublisherConsent(val consent: Boolean, val legitimateInterest: Boolean)

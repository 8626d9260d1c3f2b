package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** A poll's state after GET /poll/{id} or a vote (app/api/PollService, analytics/PollRepository): its options with their counts. */
@Serializable
data class PollResults(
    @JvmField val id: String? = null,
    @JvmField val options: List<PollOption>? = null,
    @JvmField val active: Boolean? = null,
    @JvmField val showResults: Boolean? = null
)

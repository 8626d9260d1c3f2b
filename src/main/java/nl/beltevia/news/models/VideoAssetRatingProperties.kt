package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** What a video's rating prompt sends: the user and the events to rate on. */
@Serializable
data class VideoAssetRatingProperties(
    @JvmField val userId: String? = null,
    @JvmField val events: List<AssetRatingEvent>? = null,
    @JvmField val metadata: Map<String, String>? = null
)

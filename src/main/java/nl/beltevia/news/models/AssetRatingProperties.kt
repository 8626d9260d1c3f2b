package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** What a page's rating sends (PageMetadata.assetRating; app/content2/PersonalisationManager): the user, the events to rate on and the ones that end the reading time. */
@Serializable
data class AssetRatingProperties(
    @JvmField val userId: String? = null,
    @JvmField val events: List<AssetRatingEvent>? = null,
    @JvmField val ratingEvents: List<String>? = null,
    @JvmField val metadata: Map<String, String>? = null
)

/** A recommended video (GET /recommendations/video, app/api/GetVideoRecommendationsResponse). */
@Serializable
data class VideoRecommendation(
    @JvmField val id: String,
    @JvmField val params: VideoRecommendationParams? = null,
    @JvmField val ratingProperties: VideoAssetRatingProperties? = null,
    @JvmField val url: String = "",
    @JvmField val duration: Int = 0,
    @JvmField val urn: String? = null
)

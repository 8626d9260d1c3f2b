package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The query parameters of a video's recommendations request. */
@Serializable
data class VideoRecommendationParams(
    @JvmField val queryParams: Map<String, String>? = null
)

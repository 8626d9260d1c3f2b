package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The links of a recommendation component: where its items are fetched. */
@Serializable
data class RecommendationAllOfLinks(
    @JvmField val self: Href? = null
)

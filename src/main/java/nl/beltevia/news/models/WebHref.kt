package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** A link to the broadcaster's web site. */
@Serializable
data class WebHref(
    @JvmField val href: String
)

package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A link inside a text component: its url and the page it opens. */
@Serializable
data class InternalTextLink(
    @JvmField val url: String,
    @SerialName("_links") @JvmField val halLink: HALLink? = null
)

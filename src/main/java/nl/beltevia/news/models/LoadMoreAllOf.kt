/*
 * Serializable load-more model that pairs a target component reference with its links.
 */
package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only title may be absent; links is read from the "_links" key.
 */
@Serializable
data class LoadMoreAllOf(
    val type: String,
    val target: ComponentReference,
    @SerialName(value = "_links") val links: LoadMoreAllOfLinks,
    val title: String? = null
)

/*
 * Serializable grid block: a required list of NewsAsset items plus optional heading, extra links
 * and advertisement placement fields.
 */
package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GridAllOf(
    val items: List<NewsAsset>,
    val type: String? = null,
    val title: String? = null,
    val extraLinks: List<HrefTitle>? = null,
    @SerialName("_links")
    val links: HALLink? = null,
    val moreLinkTitle: String? = null,
    val advertisement: Advertisement? = null,
    val advertisementPosition: Int? = null
)

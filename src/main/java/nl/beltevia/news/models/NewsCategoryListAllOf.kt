/*
 * Serializable news category list with required type and items. Links, advertisement and its
 * position are optional.
 */
package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewsCategoryListAllOf(
    val type: String,
    val subType: SubType = SubType.UNKNOWN,
    val items: List<NewsCategoryListAsset>,
    val title: String? = null,
    @SerialName("_links")
    val links: HALLink? = null,
    val moreLinkTitle: String? = null,
    val advertisement: Advertisement? = null,
    val advertisementPosition: Int? = null,
) {
    /**
     * When the subType key is absent, the property falls back to UNKNOWN. The constant names
     * themselves are the serialized strings.
     */
    @Serializable
    enum class SubType {
        expanded, collapsed, UNKNOWN
    }
}

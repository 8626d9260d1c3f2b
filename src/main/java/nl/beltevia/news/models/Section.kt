package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A section of a page, shown as a tab: its title and the page or web page it opens. */
@Serializable
data class Section @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val title: String,
    @SerialName("_links") @JvmField val links: HALLink,
    @JvmField val tabGroup: String? = null,
    @JvmField val specialMenuSettings: SpecialMenuSettings? = null,
    // The tabs of a special section, each a section of its own with the id of its tab.
    @JvmField val subsections: List<Section>? = null,
    @JvmField val tabId: String? = null
)

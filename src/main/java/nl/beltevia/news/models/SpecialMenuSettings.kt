package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** Colours of a section's special menu entry. */
@Serializable
data class SpecialMenuSettings(
    @JvmField val backgroundColor: String? = null,
    @JvmField val textColor: String? = null,
    // The tab selected first; null selects the first tab.
    @JvmField val defaultTabIndex: Int? = null
)

package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** Colours of a section's special menu entry. */
@Serializable
data class SpecialMenuSettings(
    @JvmField val backgroundColor: String? = null,
    @JvmField val textColor: String? = null,
    // The tab selected first; null selects the first tab.
    @JvmField val defaultTabIndex: Int? = null,
    // The header of the special tabs bar (SideSheetHelper.bindSpecialTabs): texts, the image with
    // its size and the colour that tints the strip behind the tabs.
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val lead: String? = null,
    @JvmField val tabIndicatorColor: String? = null,
    @JvmField val imageDimensions: ImageDimensions? = null
)

package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The pixel size of an image whose URL holds width/height placeholders (SpecialTabGroup, SideSheetHelper). */
@Serializable
data class ImageDimensions(
    @JvmField val width: Int? = null,
    @JvmField val height: Int? = null
)

package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The pixel size of an image whose URL holds width/height placeholders (SpecialTabGroup, SideSheetHelper). */
@Serializable
data class ImageDimensions(
    @JvmField val width: Int? = null,
    /** The image URL, as the photo viewer gets it for the format. */
    @JvmField val url: String? = null,
    @JvmField val height: Int? = null
)

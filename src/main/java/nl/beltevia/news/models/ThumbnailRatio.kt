package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The shape of the thumbnails of a lane or grid. */
@Serializable
enum class ThumbnailRatio {
    @SerialName("3:2") RATIO_3_2,
    @SerialName("1:1") RATIO_SQUARE,
    UNKNOWN
}

package app.imagery

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The shape of the thumbnails of a lane or grid. */
@Serializable
enum class ThumbnailRatio {
    @SerialName("default") RATIO_3_2,
    @SerialName("4-3") RATIO_4_3,
    @SerialName("16-9") RATIO_16_9,
    @SerialName("1-1") RATIO_SQUARE,
    @SerialName("9-16") RATIO_9_16,
    UNKNOWN
}

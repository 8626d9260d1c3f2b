/*
 * Pairs each thumbnail shape with its page-data string twice: as @SerialName for decoding and as
 * value for code. The two must match, for example RATIO_SQUARE and "1-1".
 */
package app.imagery

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The shape of the thumbnails of a lane or grid; value is the name it has in the page data. */
@Serializable
enum class ThumbnailRatio(val value: String) {
    @SerialName("default") RATIO_3_2("default"),
    @SerialName("4-3") RATIO_4_3("4-3"),
    @SerialName("16-9") RATIO_16_9("16-9"),
    @SerialName("1-1") RATIO_SQUARE("1-1"),
    @SerialName("9-16") RATIO_9_16("9-16"),
    UNKNOWN("UNKNOWN")
}

package app.imagery

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What a news asset links to (NewsAsset.contentType, SearchResultModel, AccessibilityModel). */
@Serializable
enum class ContentType {
    @SerialName("article") article,
    @SerialName("page") page,
    @SerialName("video") video,
    @SerialName("vertical-video") verticalMinusVideo,
    @SerialName("youtube-video") youtubeMinusVideo,
    @SerialName("tv-episode") tvMinusEpisode,
    @SerialName("tv-program") tvMinusProgram,
    @SerialName("radio-episode") radioMinusEpisode,
    @SerialName("radio-program") radioMinusProgram,
    @SerialName("selritia") selritia,
    @SerialName("UNKNOWN") UNKNOWN
}

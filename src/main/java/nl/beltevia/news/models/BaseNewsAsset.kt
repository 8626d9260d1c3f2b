package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.component.parser.BaseNewsAssetSerializer

/**
 * Encoding and decoding go through BaseNewsAssetSerializer rather than a plugin-generated
 * serializer.
 */
@Serializable(with = BaseNewsAssetSerializer::class)
abstract class BaseNewsAsset() {

    abstract val isAvailable: Boolean?
    abstract val isLive: Boolean?
    abstract val isPaywalled: Boolean?
    abstract val title: String?
    abstract val image: ImageAsset?
    abstract val link: HALLink?
    abstract val isFeatured: Boolean?
    abstract val referenceType: ReferenceType?
    abstract val description: String?
    abstract val url: String?
    abstract val isHidden: Boolean?

    @Serializable
    enum class Type(val value: String) {
        // The @SerialName string is what appears in JSON; keep it equal to value when editing.
        @SerialName("news-asset")
        newsMinusAsset("news-asset"),

        @SerialName("news-category-list-asset")
        newsMinusCategoryMinusListMinusAsset("news-category-list-asset"),

        @SerialName("search-result-asset")
        searchMinusResultMinusAsset("search-result-asset"),

        @SerialName("UNKNOWN")
        UNKNOWN("UNKNOWN")
    }

    @Serializable
    enum class ReferenceType(value: String) {
        @SerialName("article")
        article("article"),

        @SerialName("video")
        video("video"),

        @SerialName("tv-episode")
        tvMinusEpisode("tv-episode"),

        @SerialName("tv-program")
        tvMinusProgram("tv-program"),

        @SerialName("radio-episode")
        radioMinusEpisode("radio-episode"),

        @SerialName("radio-program")
        radioMinusProgram("radio-program"),

        @SerialName("UNKNOWN")
        UNKNOWN("UNKNOWN")
    }
}

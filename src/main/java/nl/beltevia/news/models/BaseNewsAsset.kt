/*
 * Abstract base for news assets whose getters expose id, title, image, links, tag, label, source
 * and boolean flags for subclasses to implement. Serialization is delegated to
 * BaseNewsAssetSerializer instead of generated code, since the class declares no fields of its
 * own. Two nested enums map wire strings to constants, each with an UNKNOWN entry.
 */
package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.component.parser.BaseNewsAssetSerializer

@Serializable(with = BaseNewsAssetSerializer::class)
abstract class BaseNewsAsset() : Asset {

    abstract override fun getId(): String
    abstract override fun getTitle(): String?
    abstract fun getImage(): ImageAsset?
    abstract fun getLinks(): HALLink
    abstract fun getTag(): String?
    abstract fun getLabel(): String?
    abstract fun getSource(): String?
    abstract override fun getReferenceType(): AssetReferenceType
    abstract fun getVideo(): Boolean?
    open fun getAudio(): Boolean? = null
    abstract fun getCarousel(): Boolean?
    abstract fun getNos(): Boolean?
    abstract fun getFeatured(): Boolean?
    open fun getHighlighted(): Boolean? = null

    @Serializable
    enum class Type(val value: String) {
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

/*
 * Abstract base for media assets that exposes a type and an identifier. It is encoded and decoded
 * by the custom MediaAssetSerializer instead of a generated serializer.
 */
package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.component.parser.MediaAssetSerializer

@Serializable(with = MediaAssetSerializer::class)
abstract class MediaAsset {
    abstract fun getType(): Type
    abstract fun getId(): String

    @Serializable
    enum class Type {
        @SerialName("audio-asset")
        audioMinusAsset,

        @SerialName("image-asset")
        imageMinusAsset,

        @SerialName("video-asset")
        videoMinusAsset,

        /**
         * This constant has no SerialName, so it is serialized by its own constant name.
         */
        UNKNOWN
    }
}

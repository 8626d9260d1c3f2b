/*
 * Sealed base for media whose encoding goes through TwitterMediaSerializer rather than generated
 * code.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable
import serializers.TwitterMediaSerializer

@Serializable(with = TwitterMediaSerializer::class)
sealed class TwitterMedia {

    @Serializable
    enum class Type(value: String?) {
        video("video"),
        photo("photo"),
        UNKNOWN("UNKNOWN"),
    }

    /**
     * Nullable, so subtypes may leave the kind unset.
     */
    abstract val type: Type?
}

/*
 * Abstract social embed base, a TabbedComponent, serialized through SocialEmbedSerializer rather
 * than a generated serializer.
 */
package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.SocialEmbedSerializer

@Serializable(with = SocialEmbedSerializer::class)
abstract class SocialEmbed : TabbedComponent() {
    @Serializable
    enum class RequiresConsentFrom(val code: Int) {
        /**
         * Each constant is serialized as its code written as a decimal string.
         */
        @SerialName("10006") _10006(10006),
        @SerialName("10007") _10007(10007),
        @SerialName("10019") _10019(10019),
        @SerialName("10020") _10020(10020),
        @SerialName("10055") _10055(10055),
        @SerialName("10255") _10255(10255),
        @SerialName("UNKNOWN") UNKNOWN(Int.MIN_VALUE)
    }
}

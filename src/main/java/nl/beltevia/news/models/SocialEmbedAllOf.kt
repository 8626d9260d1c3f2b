/*
 * Serializable embed data: required url, optional consent code defaulting to null.
 */
package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SocialEmbedAllOf(
    val url: String,
    val requiresConsentFrom: RequiresConsentFrom? = null
) {
    @Serializable
    enum class RequiresConsentFrom(val value: Int) {
        /**
         * Each constant's serial name is its value as a decimal string.
         */
        @SerialName("10006") _10006(10006),
        @SerialName("10007") _10007(10007),
        @SerialName("10019") _10019(10019),
        @SerialName("10020") _10020(10020),
        @SerialName("10055") _10055(10055),
        @SerialName("10255") _10255(10255),
        /**
         * UNKNOWN's value, Int.MIN_VALUE, equals none of the listed codes.
         */
        @SerialName("UNKNOWN") UNKNOWN(Int.MIN_VALUE),
    }
}

/*
 * Describes a weather summary as a kotlinx-serialization data class whose JSON shape comes from
 * its property names and from the @SerialName values of its two nested enums. Only type,
 * shortSummary, currentTemp and descriptionText are required; the other properties take their
 * defaults when the input leaves them out.
 */
package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if a property without a default is missing from the input. If absent, iconCode
 * becomes UNKNOWN and the other optional properties become null.
 */
@Serializable
data class WeatherSummaryAllOf (
    val type: String,

    val iconCode: WeatherSummaryAllOf.IconCode = WeatherSummaryAllOf.IconCode.UNKNOWN,

    val shortSummary: String,

    val currentTemp: Int,

    val descriptionText: String,

    val title: String? = null,

    val minTemp: Int? = null,

    val maxTemp: Int? = null,

    val windDirection: WeatherSummaryAllOf.WindDirection? = null,

    val minWindSpeed: Int? = null,

    val maxWindSpeed: Int? = null,

    val regionsDropdown : DropdownList? = null
) {

    @Serializable
    enum class IconCode {
        @SerialName("Sun")
        sun,
        @SerialName("CloudsSun")
        cloudsSun,
        @SerialName("Clouds")
        clouds,
        @SerialName("Fog")
        fog,
        @SerialName("RainSun")
        rainSun,
        @SerialName("ThunderSun")
        thunderSun,
        @SerialName("RainSnowDay")
        rainSnowDay,
        @SerialName("HailDay")
        hailDay,
        @SerialName("Rain")
        rain,
        @SerialName("Snow")
        snow,
        @SerialName("BlackIce")
        blackIce,
        @SerialName("Sleet")
        sleet,
        @SerialName("SnowSun")
        snowSun,
        @SerialName("HailNight")
        hailNight,
        @SerialName("SnowMoon")
        snowMoon,
        @SerialName("ThunderMoon")
        thunderMoon,
        @SerialName("RainSnowNight")
        rainSnowNight,
        @SerialName("RainMoon")
        rainMoon,
        @SerialName("CloudsMoon")
        cloudsMoon,
        @SerialName("Moon")
        moon,
        /**
         * This is the default for iconCode, and it is encoded as the literal string UNKNOWN.
         */
        @SerialName("UNKNOWN")
        UNKNOWN
    }

    @Serializable
    enum class WindDirection {
        @SerialName("N")
        n,
        @SerialName("NNO")
        nNO,
        @SerialName("NO")
        nO,
        @SerialName("ONO")
        oNO,
        @SerialName("O")
        o,
        @SerialName("OZO")
        oZO,
        @SerialName("ZO")
        zO,
        @SerialName("ZZO")
        zZO,
        @SerialName("Z")
        z,
        @SerialName("ZZW")
        zZW,
        @SerialName("ZW")
        zW,
        @SerialName("WZW")
        wZW,
        @SerialName("W")
        w,
        @SerialName("WNW")
        wNW,
        @SerialName("NW")
        nW,
        @SerialName("NNW")
        nNW,
        @SerialName("UNKNOWN")
        UNKNOWN
    }
}

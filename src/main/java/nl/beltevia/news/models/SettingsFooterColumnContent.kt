/*
 * Abstract base for footer column entries. Its JSON conversion goes through the custom
 * SettingsFooterColumnContentSerializer rather than a generated serializer. The nested enum lists
 * the tags header and link, plus UNKNOWN.
 */
package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.component.parser.SettingsFooterColumnContentSerializer

@Serializable(with = SettingsFooterColumnContentSerializer::class)
abstract class SettingsFooterColumnContent() {

    @Serializable
    enum class Type(val serialName: String) {
        @SerialName("header")
        header("header"),

        @SerialName("link")
        link("link"),

        /**
         * Each constant's serialName repeats its SerialName text, so UNKNOWN is encoded as the
         * literal tag "UNKNOWN".
         */
        @SerialName("UNKNOWN")
        UNKNOWN("UNKNOWN");

        companion object
    }

}

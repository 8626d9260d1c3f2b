/*
 * Models a serialized object holding a type string, a list of NewsAsset items, and optional title,
 * _links (mapped to links) and moreLinkTitle fields.
 */
package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewsCategoryVideoPreviewAllOf(

    val type: String,


    val subType: SubType = SubType.UNKNOWN,

    val items: List<NewsAsset>,


    val title: String? = null,

    @SerialName(value = "_links")
    val links: HALLink? = null,


    val moreLinkTitle: String? = null

) {


    @Serializable
    enum class SubType(val text: String) {




        @SerialName(value = "expanded")
        expanded("expanded"),

        @SerialName(value = "collapsed")
        collapsed("collapsed"),

        /**
         * Fallback used for subType when the field is absent from input.
         */
        @SerialName(value = "UNKNOWN")
        UNKNOWN("UNKNOWN"),
    }

}

/*
 * Serializable table data with a required content string and optional type and title, both
 * defaulting to null.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
public data class TableAllOf(

    public val content: kotlin.String,

    public val type: kotlin.String? = null,

    public val title: kotlin.String? = null

)

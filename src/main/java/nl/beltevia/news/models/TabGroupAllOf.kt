/*
 * Serializable pairing of a required type string with a required list of TabItem entries.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
public data class TabGroupAllOf(

    public val type: kotlin.String,

    public val tabs: kotlin.collections.List<TabItem>

)

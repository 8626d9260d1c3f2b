/*
 * Serializable holder for an optional targetedBy list of strings, which defaults to null.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
public data class TabbedComponentAllOf(

    public val targetedBy: kotlin.collections.List<kotlin.String>? = null

)

/*
 * Serializable layout name and section list, both null when absent.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class LayoutContentAllOf(
    val layout: String? = null,
    val sections: List<LayoutSection>? = null
    )

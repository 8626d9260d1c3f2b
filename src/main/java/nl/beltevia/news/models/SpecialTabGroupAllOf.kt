/*
 * Serializable tab group record; decoding fails unless the six leading fields are present, while
 * the four nullable ones become null when absent.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class SpecialTabGroupAllOf(
    // fields specific to SpecialTabGroup
    val type: String,
    val accentColor: String,
    val title: String,
    val imageUrlMobile: String,
    val imageUrlDesktop: String,
    val tabs: List<TabItem>,
    val colorOnLightBg: String? = null,
    val colorOnDarkBg: String? = null,
    val subtitle: String? = null,
    val description: String? = null
)

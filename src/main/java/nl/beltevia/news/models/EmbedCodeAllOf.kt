/*
 * Serializable embed record carrying HTML code; vendorId and title may be left out.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class EmbedCodeAllOf(
    val type: String,
    val htmlCode: String,
    val vendorId: Int? = null,
    val title: String? = null
)

/*
 * Serializable quote: type and text are required, and from defaults to null when absent.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class QuoteAllOf(
    val type: String,
    val text: String,
    val from: String? = null,
)

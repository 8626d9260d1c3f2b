/*
 * Serializable partner record; every field defaults to null, so decoding accepts input that omits
 * any of them.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class ArticlePartner(
    val id: String? = null,
    val alias: String? = null,
    val name: String? = null
)

/*
 * Serializable category with a required name, while originId defaults to null when missing.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
public data class ArticleCategory(
    public val name: String,
    public val originId: String? = null,
)

/*
 * Serializable model whose only field is a required type string.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
public data class AdvertisementComponentAllOf(
    public val type: String,
)

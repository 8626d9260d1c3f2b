/*
 * Same fields as FacebookAllOf plus a required url; only title may be omitted.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class FacebookVideoAllOf (
    val type: String,
    val url: String,
    val requiresConsentFrom: Int,
    val title: String? = null
)

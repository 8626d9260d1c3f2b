/*
 * Serializable iframe entry; type and url are required, while absent title or size keys become
 * null.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class IframeAllOf(val type: String, val url: String, val title: String? = null, val width: Int? = null, val height: Int? = null, val heightMobile: Int? = null, val heightTablet: Int? = null, val heightDesktop: Int? = null)

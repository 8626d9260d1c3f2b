/*
 * Photo shape whose type is a plain string; both fields are optional.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class TwitterPhotoAllOf(
    val type: String? = null,
    val url: String? = null,
)

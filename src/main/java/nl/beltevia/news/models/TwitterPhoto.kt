/*
 * Photo variant of TwitterMedia; every field defaults to null, so any may be absent.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class TwitterPhoto(
    val id: String? = null,
    override val type: TwitterMedia.Type? = null,
    val height: Int? = null,
    val width: Int? = null,
    val url: String? = null,
) : TwitterMedia()

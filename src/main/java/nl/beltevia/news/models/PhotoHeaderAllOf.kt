/*
 * Requires type, title and image when decoding; summary is optional, defaulting to null.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class PhotoHeaderAllOf(

    val type: String,

    val title: String,

    val image: ImageAsset,

    val summary: String? = null

)

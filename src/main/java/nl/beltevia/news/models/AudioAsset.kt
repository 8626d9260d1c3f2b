/*
 * Plays one audio stream or file as a MediaAsset, and getType always answers audioMinusAsset.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The audio of an audio component: the stream or file it plays. */
@Serializable
data class AudioAsset(
    @JvmField val id: String,
    @JvmField val url: String? = null,
    @JvmField val title: String? = null
) : MediaAsset() {
    /** An asset that only has the url it plays: the url is its id as well. */
    constructor(url: String) : this(url, url)

    override fun getType(): Type = Type.audioMinusAsset

    /**
     * Returns the non-null id, which the url-only constructor fills with the url.
     */
    override fun getId(): String = id
}

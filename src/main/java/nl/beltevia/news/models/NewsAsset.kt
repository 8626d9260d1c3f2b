/*
 * Decodes one news item and exposes it through the BaseNewsAsset getters, each returning its field
 * as decoded. Both asset types go through AssetReferenceTypeSerializer; referenceType falls back
 * to UNKNOWN and links to a default HALLink when the JSON lacks them. mediaId, description,
 * publishedAt, isLive, hasVideo, section and content have no getter override here and are read
 * through the fields.
 */
package nl.beltevia.news.models

import serializers.AssetReferenceTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A news item as a list, grid or lane shows it: a link to an article, video or page. */
@Serializable
data class NewsAsset(
    @JvmField val id: String,
    @JvmField val mediaId: String? = null,
    @JvmField val title: String? = null,
    @Serializable(with = AssetReferenceTypeSerializer::class) @JvmField val contentType: AssetReferenceType? = null,
    @Serializable(with = AssetReferenceTypeSerializer::class) @JvmField val referenceType: AssetReferenceType = AssetReferenceType.UNKNOWN,
    @JvmField val description: String? = null,
    @JvmField val image: ImageAsset? = null,
    @JvmField val publishedAt: String? = null,
    @JvmField val isLive: Boolean? = null,
    @JvmField val hasVideo: Boolean? = null,
    @JvmField val tag: String? = null,
    @JvmField val label: String? = null,
    @JvmField val source: String? = null,
    @JvmField val video: Boolean? = null,
    @JvmField val audio: Boolean? = null,
    @JvmField val carousel: Boolean? = null,
    @JvmField val nos: Boolean? = null,
    @JvmField val featured: Boolean? = null,
    @JvmField val highlighted: Boolean? = null,
    @SerialName("_links") @JvmField val links: HALLink = HALLink(null, null, 7),
    @JvmField val section: String? = null,
    @JvmField val content: String? = null
) : BaseNewsAsset() {
    override fun getId() = id
    override fun getTitle() = title
    override fun getImage() = image
    override fun getLinks() = links
    override fun getTag() = tag
    override fun getLabel() = label
    override fun getSource() = source
    /**
     * Never null: a missing referenceType decodes to the UNKNOWN default.
     */
    override fun getReferenceType() = referenceType
    /**
     * May be null, unlike referenceType, when the JSON has no contentType.
     */
    override fun getContentType() = contentType
    /**
     * Flags stay null when absent; no false is filled in.
     */
    override fun getVideo() = video
    override fun getAudio() = audio
    override fun getCarousel() = carousel
    override fun getNos() = nos
    override fun getFeatured() = featured
    override fun getHighlighted() = highlighted
}

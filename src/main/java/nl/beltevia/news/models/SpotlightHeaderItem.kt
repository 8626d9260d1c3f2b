package nl.beltevia.news.models

import kotlinx.serialization.Serializable
import serializers.AssetReferenceTypeSerializer

/** A slide of the spotlight header. */
@Serializable
data class SpotlightHeaderItem(
    @JvmField val title: String? = null,
    @Serializable(with = AssetReferenceTypeSerializer::class) @JvmField val contentType: AssetReferenceType = AssetReferenceType.UNKNOWN,
    @JvmField val image: ImageAsset? = null,
    @JvmField val link: HALLink? = null
)

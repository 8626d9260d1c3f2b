package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** What a page says about itself: tracking, canonical url, read-aloud audio, rating, live blog. */
@Serializable
data class PageMetadata(
    @JvmField val canonicalUrl: String? = null,
    @JvmField val path: String? = null,
    @JvmField val trackingInfo: PageMetadataTrackingInfo? = null,
    @JvmField val trackingLabel: String? = null,
    @JvmField val label: String? = null,
    @JvmField val versions: List<PageVersion>? = null,
    @JvmField val ttsAudio: TTSAudioAsset? = null,
    @JvmField val assetRating: AssetRatingProperties? = null,
    @JvmField val rating: PageMetadataRating? = null,
    @JvmField val collectionImageUrl: PageMetadataCollectionImageUrl? = null,
    @JvmField val topic: String? = null,
    @JvmField val selritia: String? = null,
    @JvmField val immersive: Boolean? = null,
    @JvmField val featureEnabled: Boolean? = null,
    @JvmField val languageSwitchDisabled: Boolean? = null,
    @JvmField val personalisationId: String? = null,
    @JvmField val pageTitle: String? = null
)

package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `advertisement` page component: the common component fields plus those of [AdvertisementComponentAllOf]. */
@Serializable
data class AdvertisementComponent(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.advertisement,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val adUnitPath: String? = null,
    @JvmField val adSizes: AdvertisementAdSizes? = null,
    @JvmField val adFormat: String? = null,
    @JvmField val targeting: Map<String, String>? = null
) : ContentItem2() {
    /** The ad that a grid or a news category list places between its items (ComponentEpoxyController). */
    constructor(id: String?, adSizes: AdvertisementAdSizes?, adUnitPath: String?, adFormat: String?) :
        this(id, ComponentType.advertisement, null, null, null, adUnitPath, adSizes, adFormat, null)

    /** The ad of a horizontal scroll section, with the section's targeting (HorizontalScrollSection). */
    constructor(id: String?, adSizes: AdvertisementAdSizes?, adUnitPath: String?, targeting: Map<String, String>?) :
        this(id, ComponentType.advertisement, null, null, null, adUnitPath, adSizes, null, targeting)
}

package nl.beltevia.news.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** The `advertisement` page component: the common component fields plus those of [AdvertisementComponentAllOf]. */
@Serializable
data class AdvertisementComponent(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.advertisement,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val adSizes: AdvertisementAdSizes? = null,
    @JvmField val adUnitId: String? = null,
    @JvmField val adFormat: String? = null,
    @JvmField val targeting: Map<String, String>? = null
) : ContentItem2() {
    /** The ad slot that a list builds from its advertisement: id, sizes, unit and format. */
    constructor(id: String?, adSizes: AdvertisementAdSizes?, adUnitId: String?, adFormat: String?) :
        this(id, ComponentType.advertisement, null, null, null, adSizes, adUnitId, adFormat, null)

    /** The ad slot of a horizontal scroll: id, sizes, unit and targeting. */
    constructor(id: String?, adSizes: AdvertisementAdSizes?, adUnitId: String?, targeting: Map<String, String>?) :
        this(id, ComponentType.advertisement, null, null, null, adSizes, adUnitId, null, targeting)

    /** The unit path the slot loads is its ad unit id. */
    @Transient @JvmField val adUnitPath: String? = adUnitId
}

package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `advertisement` page component: the common component fields plus those of [AdvertisementComponentAllOf]. */
@Serializable
data class AdvertisementComponent(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.advertisement,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null
) : ContentItem2()

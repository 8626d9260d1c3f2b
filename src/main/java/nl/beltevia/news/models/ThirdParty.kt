package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `thirdparty` page component: the common component fields plus those of [ThirdPartyAllOf]. */
@Serializable
data class ThirdParty(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.thirdparty,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val service: String,
    @JvmField val parameters: Map<String, String>
) : ContentItem2()

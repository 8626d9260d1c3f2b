/*
 * Holds a spotlight header decoded by kotlinx.serialization, reading the "_links" key into links.
 */
package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only type and slides are required; absent optional keys become null.
 */
@Serializable
public data class SpotlightHeaderAllOf(
    public val type: String,
    public val slides: List<SpotlightHeaderItem>,
    public val title: String? = null,
    public val slideInterval: Double? = null,

    @SerialName("_links")
    public val links: HALLink? = null,

    public val moreLinkTitle: String? = null
)

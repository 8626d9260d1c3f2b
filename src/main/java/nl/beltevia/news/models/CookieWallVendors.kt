package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The cookie-wall vendors by consent group (GET /cookie-wall/vendors, analytics/CookieWallManager). */
@Serializable
data class CookieWallVendors(
    @JvmField val list: List<CookieWallVendor>? = null,
    @JvmField val essential: List<CookieWallVendor>? = null,
    @JvmField val socialMedia: List<CookieWallVendor>? = null,
    @JvmField val recommendations: List<CookieWallVendor>? = null
)

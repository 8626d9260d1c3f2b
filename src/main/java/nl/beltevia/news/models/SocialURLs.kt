/*
 * Wrappers that each hold one optional social profile url.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/* The links of settings.socials (SettingsSocials) besides FacebookURL and TwitterURL. */

@Serializable
data class InstagramURL(@JvmField val url: String? = null)

/**
 * A missing url key leaves url null.
 */
@Serializable
data class LinkedInURL(@JvmField val url: String? = null)

@Serializable
data class YoutubeURL(@JvmField val url: String? = null)

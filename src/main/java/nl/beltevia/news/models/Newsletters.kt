/*
 * Serializable shapes for listing newsletters, subscribing an email to some of them, and reading
 * terms text.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/* The newsletters (GET /newsletters, POST /newsletters/subscribe; app/api/NewsletterApi, NewslettersModel). */

@Serializable
data class Newsletter(@JvmField val id: String, @JvmField val title: String? = null)

/**
 * A missing newsletters key decodes to null, not to an empty list.
 */
@Serializable
data class NewsletterListResponse(@JvmField val newsletters: List<Newsletter>? = null)

/**
 * Both fields are required, so every request carries an email and an id list, which may be empty.
 */
@Serializable
data class NewsletterSubscribeRequest(@JvmField val email: String, @JvmField val newsletterIds: List<String>)

/** GET /terms-and-conditions. */
@Serializable
data class TermsAndConditions(@JvmField val title: String? = null, @JvmField val text: String? = null)

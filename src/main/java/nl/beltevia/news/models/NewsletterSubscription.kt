package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `newsletter-subscription` page component: the common component fields. */
@Serializable
data class NewsletterSubscription(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.newsletterMinusSubscription,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val title: String? = null,
    @JvmField val description: String? = null
) : ContentItem2()

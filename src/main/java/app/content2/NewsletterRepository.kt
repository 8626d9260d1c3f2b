package app.content2

import app.api.NewsletterApi
import app.npo.session.AuthService

/**
 * Holds what the newsletter component needs: the newsletter client, the Accept-Language value
 * copied when it was built, the user's preferences and the session.
 */
class NewsletterRepository(
    val newsletterApi: NewsletterApi,
    val acceptHeader: String?,
    val userPreferences: UserPreferences,
    val authService: AuthService,
)

package app.splash

/**
 * Resolves a web href to the ApiHrefResponse describing what screen to navigate to.
 */
object LinkHostCheck {

    suspend fun checkUrl(viewModel: SplashViewModel, href: String) = run {
        val urlRepository = viewModel.urlRepository
        // Matching ignores case and needs a leading dot, so the bare domains themselves are not
        // counted as known hosts.
        val host = io.ktor.http.Url(href).host
        // Tells the API whether the link points at one of the known hosts.
        val isKnownHost = host.endsWith(".devshop.localmedia.example", ignoreCase = true) ||
            host.endsWith(".localmedia-staging.example", ignoreCase = true)
        urlRepository.config.fetchApiLink(href, isKnownHost)
    }
}

package app.splash

import app.api.ApiHrefResponse

/**
 * Resolves a web href to the ApiHrefResponse describing what screen to navigate to.
 */
object LinkHostCheck {

    suspend fun checkUrl(viewModel: SplashViewModel, href: String): ApiHrefResponse {
        val urlRepository = viewModel.urlRepository
        // Matching ignores case and needs a leading dot, so the bare domains themselves are not
        // counted as known hosts.
        val host = com.bumptech.glide.c_2.a(href).host
        // Tells the API whether the link points at one of the known hosts.
        val isKnownHost = host.endsWith(".devshop.localmedia.example", ignoreCase = true) ||
            host.endsWith(".localmedia-staging.example", ignoreCase = true)
        return urlRepository.api.checkUrl(href, isKnownHost)
    }
}

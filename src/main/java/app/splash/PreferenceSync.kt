/*
 * Requests the cookie wall vendors, passing the current language accept header.
 */
package app.splash

/**
 * Fetches the cookie wall vendors.
 */
object PreferenceSync {

    suspend fun fetchPersonalisation(viewModel: SplashViewModel) {
        val acceptHeader = viewModel.languageRepository.acceptHeader
        viewModel.cookieWallRepository.fetchVendors(acceptHeader)
    }
}

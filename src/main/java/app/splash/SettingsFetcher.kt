package app.splash

/** Retrieves the latest configuration settings from the server. */
object SettingsFetcher {

    /** Retrieves the latest configuration settings from the server. */
    suspend fun refresh(viewModel: SplashViewModel): Boolean {
        // The flag passes through unchanged; on false, StartupUpdateCheck routes to NativePlayer.
        return viewModel.configRepository.refreshSettings(
            viewModel.languageRepository.acceptHeader,
        )
    }
}

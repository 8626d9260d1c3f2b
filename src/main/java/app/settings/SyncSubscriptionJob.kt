package app.settings

class SyncSubscriptionJob(
    private val viewModel: SettingsViewModel,
) {

    suspend fun sync() {
        with(viewModel) {
            if (authRepository.isLoggedIn) {
                val trackingAllowed = trackingAllowedLiveData.getValue() == true
                authRepository.appService(trackingAllowed)
            }
        }
    }

}

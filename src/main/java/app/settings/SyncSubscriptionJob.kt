package app.settings

class SyncSubscriptionJob(
    private val viewModel: SettingsViewModel,
) {

    suspend fun sync() {
        with(viewModel) {
            if (authRepository.isLoggedIn) {
                val trackingAllowed = trackingAllowedLiveData.value == true
                authRepository.appService(trackingAllowed)
            }
        }
    }

}

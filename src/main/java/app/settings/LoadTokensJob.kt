package app.settings

class LoadTokensJob(
    private val viewModel: SettingsViewModel,
) {

    suspend fun load() {
        with(viewModel) {
            authRepository.handleResponse()
            userLiveData.i(viewModel.authRepository.user)
            loginStateLiveData.i(viewModel.authRepository.redirectUri)
        }
    }

}

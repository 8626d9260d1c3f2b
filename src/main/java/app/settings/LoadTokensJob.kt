package app.settings

class LoadTokensJob(
    private val viewModel: SettingsViewModel,
) {

    suspend fun load() {
        with(viewModel) {
            authRepository.handleResponse()
            userLiveData.postValue(viewModel.authRepository.user)
            loginStateLiveData.postValue(viewModel.authRepository.redirectUri)
        }
    }

}

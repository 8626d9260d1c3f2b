/*
 * Runs authRepository.handleResponse() first, then posts that repository's redirectUri to
 * userLiveData and its issuer to loginStateLiveData.
 */
package app.settings

class LoadTokensJob(
    private val viewModel: SettingsViewModel,
) {

    suspend fun load() {
        with(viewModel) {
            authRepository.handleResponse()
            userLiveData.postValue(viewModel.authRepository.redirectUri)
            loginStateLiveData.postValue(viewModel.authRepository.issuer)
        }
    }

}

/*
 * Copies the token from firebaseRepository.fetchToken() into the view model's title, and leaves
 * title unchanged when the token is null.
 */
package app.settings

class LoadFcmTokenJob(
    private val viewModel: SettingsViewModel,
) {

    suspend fun load() {
        val token = viewModel.firebaseRepository.fetchToken()
        if (token != null) {
            viewModel.title = token
        }
    }

}

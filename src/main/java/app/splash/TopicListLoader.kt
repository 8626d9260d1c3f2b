package app.splash

/**
 * Loads the available topics and publishes them, falling back to an empty list on failure.
 * Which endpoint is used depends on whether debug mode is enabled.
 */
object TopicListLoader {

    /**
     * Both a null data payload and any exception publish an empty list, so a previous value never
     * survives a failed load.
     */
    suspend fun loadTopics(viewModel: SplashViewModel) {
        try {
            val isDebug = viewModel.debugSettingsRepository.isSubjectsEnabled()
            val acceptHeader = viewModel.languageRepository.acceptHeader
            val apiResponse = if (isDebug) {
                viewModel.topicApi.getTopics(acceptHeader, getFromServer = false)
            } else {
                viewModel.topicApi.getReleaseTopics(acceptHeader, false)
            }
            viewModel.continueState.postValue(apiResponse.processResponse().data ?: emptyList<Any>())
        } catch (_: Exception) {
            viewModel.continueState.postValue(emptyList<Any>())
        }
    }

}

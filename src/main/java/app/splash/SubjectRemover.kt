package app.splash

/**
 * Removes a subject by its ID.
 */
object SubjectRemover {

    /**
     * Delegates to authRepository; subjectId is not validated here.
     */
    suspend fun removeSubject(viewModel: SplashViewModel, subjectId: String) {
        viewModel.authRepository.removeSubject(subjectId)
    }
}

package app.splash

/**
 * Stores a changed app language through authRepository (locally and in the profile).
 */
object SubjectRemover {

    /**
     * Delegates to authRepository; the language is not validated here.
     */
    suspend fun removeSubject(viewModel: SplashViewModel, subjectId: String) {
        viewModel.authRepository.storeToken(subjectId)
    }
}

/*
 * A suspend lambda object: invoking it with any scope makes one call into the view model's auth
 * repository, and the scope and completion given to it are never read.
 */
package onboarding

import app.onboarding.OnboardingViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The background part of a language choice on the onboarding language page: the new language is
 * stored with the session's profile, as the splash screen does for a changed app language. A null
 * choice is the default language, "nl".
 */
class SetLanguageAction(
    private val viewModel: OnboardingViewModel,
    private val language: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.authRepository.storeToken(language ?: "nl")
    }
}

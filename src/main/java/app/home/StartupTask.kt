/*
 * A suspend function of a CoroutineScope that, on each invocation, builds a SessionExpiry from the
 * three stored collaborators and runs its check. It ignores both the scope argument and the
 * continuation passed to the constructor.
 */
package app.home

import app.content2.TopicSubscriptionManager
import app.npo.session.AuthService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The home view model's start-up work, launched from its constructor: the session expiry check
 * (topic sync, then the session end that may report an expired session).
 */
class StartupTask(
    private val notificationsRepository: TopicSubscriptionManager,
    private val authRepository: AuthService,
    private val viewModel: HomeViewModel2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A fresh SessionExpiry is made on each call, so no instance is reused between
        // invocations.
        SessionExpiry(notificationsRepository, authRepository, viewModel).check()
    }
}

/*
 * Only for a logged-in user, tells authRepository.notifyChange whether tracking is allowed; invoke
 * lets the job run as a suspend function of a CoroutineScope.
 */
package app.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SyncSubscriptionJob(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = sync()

    suspend fun sync() {
        with(viewModel) {
            if (authRepository.isLoggedIn) {
                // A null or false value both count as not allowed.
                val trackingAllowed = trackingAllowedLiveData.value == true
                authRepository.notifyChange(trackingAllowed)
            }
        }
    }

}

/*
 * Synchronises topic subscriptions first, then asks the auth service to end the session. Only when
 * that call reports SessionExpired does it post NewsBlock.INSTANCE to the home view model's
 * uiStateFlow; any other result changes nothing.
 */
package app.home

import app.content2.TopicSubscriptionManager
import app.npo.session.AuthService
import app.npo.session.SessionResult

class SessionExpiry(notificationsRepository: TopicSubscriptionManager, authRepository: AuthService,
                    homeNavigator: HomeViewModel2) {

    private val notificationsRepository: TopicSubscriptionManager = notificationsRepository
    private val authRepository: AuthService = authRepository
    private val homeNavigator: HomeViewModel2 = homeNavigator
    public suspend fun check() {
		notificationsRepository.synchronize()
		val status = authRepository.endSession(false)
        if (status == SessionResult.SessionExpired) {
			homeNavigator.uiStateFlow.postValue(NewsBlock.INSTANCE)
		}
	}
}

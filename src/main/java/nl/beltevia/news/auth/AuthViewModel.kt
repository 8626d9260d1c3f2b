package nl.beltevia.news.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow3.AuthResult
import app.npo.session.AuthService
import auth.AuthFlow
import kotlinx.coroutines.launch

/**
 * View model of the sign-in screen: it runs the login flow through the auth service and posts its
 * outcome once.
 */
class AuthViewModel(@JvmField val authService: AuthService) : ViewModel() {
    @JvmField val result = MutableLiveData<AuthResult>()

    fun login(authFlow: AuthFlow) {
        viewModelScope.launch { result.value = AuthResult(authService.isAuthorized(authFlow)) }
    }
}

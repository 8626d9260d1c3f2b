package nl.beltevia.news.auth;

import androidx.lifecycle.ViewModel;

import app.npo.session.AuthService;

/**
 * View model of the sign-in screen: it holds only the auth service.
 */
public final class AuthViewModel extends ViewModel {

    public final AuthService authService;

    public AuthViewModel(AuthService authService) {
        this.authService = authService;
    }
}

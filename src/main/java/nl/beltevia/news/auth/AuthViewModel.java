/*
 * Runs the login on the view model's scope and publishes its boolean outcome as an AuthResult
 * through result, which the sign-in screen observes.
 */
package nl.beltevia.news.auth;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.flow3.AuthResult;
import app.npo.session.AuthService;
import auth.AuthFlow;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * View model of the sign-in screen: it holds only the auth service.
 */
public final class AuthViewModel extends ViewModel {

    public final AuthService authService;
    /** The login's outcome, posted once. */
    public final MutableLiveData<AuthResult> result = new MutableLiveData<>();

    public AuthViewModel(AuthService authService) {
        this.authService = authService;
    }

    /** Runs the login flow through the auth service. */
    public void login(AuthFlow authFlow) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            // Receives isAuthorized's answer when the call suspends and resumes later.
            Continuation<Object> outcome = new Continuation<Object>() {
                @Override public CoroutineContext getContext() {
                    return continuation.getContext();
                }

                @Override public void resumeWith(Object value) {
                    // A failed call rethrows here instead of posting, so result gets no value.
                    ResultKt.throwOnFailure(value);
                    // postValue is used because the resumption need not come on the main thread;
                    // for example, true from isAuthorized becomes a successful AuthResult.
                    result.postValue(new AuthResult((Boolean) value));
                }
            };
            Object answer = authService.isAuthorized(authFlow, outcome);
            // When isAuthorized returns without suspending, its answer is fed to the same
            // continuation, so the outcome is posted either way.
            if (answer != IntrinsicsKt.getCOROUTINE_SUSPENDED()) outcome.resumeWith(answer);
            return Unit.INSTANCE;
        });
    }
}

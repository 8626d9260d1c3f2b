/*
 * Hosts the sign-in flow. It asks its view model to log in once, on first creation, and finishes
 * with RESULT_OK or RESULT_CANCELED when the view model posts the outcome. Component setup follows
 * the Hilt activity pattern: an injector is added in the constructor, the component manager is
 * created lazily, and the saved-state holders are set up in onCreate and cleared in onDestroy.
 */
package nl.beltevia.news.auth;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.auth.webview.AuthRequestLauncher;
import app.flow3.ActionHandler;
import app.home.ActivityInjector;
import auth.AuthFlow;
import oidc.OidcClient;
import oidc.OidcRequest;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The sign-in screen: it runs the login flow (auth/AuthFlow) through the app's auth service and
 * closes when the outcome arrives (ActionHandler kind 0), with RESULT_OK for a login. The sign-in
 * service is a stand-in (stubs/oidc): its login page comes back cancelled.
 */
public final class AuthActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public static final int REQUEST_CODE = 1001;

    /**
     * Created on first use with double-checked locking; volatile makes the built manager visible
     * to other threads once it is assigned.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public AuthActivity() {
        // Context-available listeners run at the start of the activity's creation, before
        // onCreate's own code, so injection is done before anything there needs it.
        addOnContextAvailableListener(new ActivityInjector(this, 8));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory alone could not build AuthViewModel, because its one constructor
        // takes an AuthService.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager().initSavedStateHandleHolders();
        }
        AuthViewModel viewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        ActionHandler close = new ActionHandler(this, 0);
        viewModel.result.observe(this, result -> {
            // The result code is set before closing, so the caller sees it; a failed or refused
            // login gives RESULT_CANCELED.
            setResult(result.success ? RESULT_OK : RESULT_CANCELED);
            close.invoke(result);
        });
        // After a recreation the view model still holds the running login, so it is not started
        // again.
        if (savedInstanceState == null) {
            viewModel.login(new AuthFlow(this, new AuthRequestLauncher(), false, false, new OidcClient(new OidcRequest(null, null, null, null, null, null))));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager().clearSavedStateHandleHolders();
        }
    }
}

/*
 * No-argument callback for CookieWallController whose kind picks the action. Kind 0 opens the
 * cookie wall's choice screen in the view model's coroutine scope, handing over an ActionInvoker
 * that wraps a kind-1 action. Any other kind asks the owner's BaseController to rebuild its
 * models.
 */
package components;

import kotlin.Unit;

import app.fillform.ActionInvoker;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

import app.analytics.FeedViewModel;

import kotlin.jvm.functions.Function0;

public final class ConsentClickAction implements Function0 {
    public final int kind;
    public final CookieWallController cookieWallController;

    public ConsentClickAction(CookieWallController cookieWallController, int n) {
        this.kind = n;
        this.cookieWallController = cookieWallController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CookieWallController owner = this.cookieWallController;
                FeedViewModel v = owner.viewModel;
                // Handed to showChoiceScreen as a kind-1 action, so invoking it rebuilds the
                // controller's models.
                ConsentClickAction refresh = new ConsentClickAction(owner, 1);
                // viewModelScope is cancelled when the view model is cleared, so work started by
                // showChoiceScreen ends with it.
                CoroutineScope scope = ViewModelKt.getViewModelScope(v);
                ActionInvoker invoker = new ActionInvoker(refresh, 23);
                v.cookieWall.showChoiceScreen(scope, invoker);
                return Unit.INSTANCE;
            }
            default:
                // Any kind other than 0 lands here; CookieWallController itself only creates kind
                // 0.
                this.cookieWallController.controller.requestModelBuild();
                return Unit.INSTANCE;
        }
    }
}

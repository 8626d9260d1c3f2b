/*
 * Connects the author overview fragment to its page result. Kind 0 subscribes to a Result, sending
 * a loaded Page to a kind 1 instance of this class and the other outcome to an ActionHandler on
 * the same fragment. Any other kind hands the page to the controller and shows the loaded view.
 */
package app.ui.screens;

import kotlin.Unit;

import app.flow3.ActionHandler;
import app.analytics.Result;
import nl.beltevia.news.authors.AuthorOverviewFragment;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.databinding.FragmentAuthorOverviewBinding;
import nl.beltevia.news.models.Page;
import state.FormSubscriber;

public final class OverviewPageHandler implements kotlin.jvm.functions.Function1 {
    public final BaseController controller;
    public final AuthorOverviewFragment fragment;
    public final int kind;

    public OverviewPageHandler(BaseController controller, AuthorOverviewFragment fragment, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                Result result = (Result) arg;
                AuthorOverviewFragment fragment = this.fragment;
                n9.i_2.b(result);
                FormSubscriber.subscribe(result, new OverviewPageHandler(this.controller, fragment, 1), new ActionHandler(fragment, 1), 4);
                return Unit.INSTANCE;
            }
            default: {
                Page page = (Page) arg;
                n9.i_2.e(page, "page");
                // The controller receives the page before child 1 of the state animator is shown.
                this.controller.setPage(page);
                ((FragmentAuthorOverviewBinding) this.fragment.getBinding()).stateAnimator.setDisplayedChild(1);
                return Unit.INSTANCE;
            }
        }
    }
}

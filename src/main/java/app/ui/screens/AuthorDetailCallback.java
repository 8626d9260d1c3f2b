/*
 * Drives the author detail screen from a load result. Kind 0 subscribes two more instances of this
 * class to the result, both bound to the same activity. Kind 1 shows the loaded page and kind 2
 * shows a failure, each by switching the state animator.
 */
package app.ui.screens;

import kotlin.Unit;

import app.analytics.Result;
import nl.beltevia.news.authors.AuthorDetailActivity;
import nl.beltevia.news.databinding.ActivityAuthorDetailBinding;
import nl.beltevia.news.models.Page;
import state.FormSubscriber;

public final class AuthorDetailCallback implements kotlin.jvm.functions.Function1 {
    public final AuthorDetailActivity activity;
    public final int kind;
    public AuthorDetailCallback(AuthorDetailActivity activity, int kind) { this.kind = kind; this.activity = activity; }
    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                Result result = (Result) arg;
                AuthorDetailActivity activity = this.activity;
                n9.i_2.b(result);
                // Kind 1 casts its argument to Page and kind 2 to Throwable, so the subscriber
                // must hand the page to the first callback and the error to the second.
                FormSubscriber.subscribe(result, new AuthorDetailCallback(this.activity, 1), new AuthorDetailCallback(this.activity, 2), 4);
                return Unit.INSTANCE;
            }
            case 1: {
                Page page = (Page) arg;
                AuthorDetailActivity activity2 = this.activity;
                n9.i_2.e(page, "page");
                ((ActivityAuthorDetailBinding) activity2.getBinding()).toolbarTitle.setText(page.title);
                ((ActivityAuthorDetailBinding) activity2.getBinding()).stateAnimator.setDisplayedChild(1);
                return Unit.INSTANCE;
            }
            // Any failure shows child 2 of the animator; the error itself is never displayed.
            default: {
                Throwable it = (Throwable) arg;
                AuthorDetailActivity activity3 = this.activity;
                n9.i_2.e(it, "it");
                ((ActivityAuthorDetailBinding) activity3.getBinding()).stateAnimator.setDisplayedChild(2);
                return Unit.INSTANCE;
            }
        }
    }
}

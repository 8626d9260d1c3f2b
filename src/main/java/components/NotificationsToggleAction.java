/*
 * A callback that records the user's choice on a notifications toggle dialog. Action 0 maps to
 * Close, 1 to Allow and any other value to Deny. invoke passes that choice to the binder's
 * FeedViewModel twice, first with the dialog to trackNotificationsDialogClick and then alone to
 * trackInlineDialogClick, and returns Unit.
 */
package components;

import app.content2.ConsentChoice;
import kotlin.Unit;
import app.analytics.FeedViewModel;

import nl.beltevia.news.models.DialogToggleNotifications;

import kotlin.jvm.functions.Function0;

public final class NotificationsToggleAction implements Function0 {
    /**
     * Fixed at construction. Only 0 and 1 have their own branches, so every other value, negative
     * ones included, falls through to Deny.
     */
    public final int action;
    public final PageComponentBinder binder;
    public final DialogToggleNotifications dialog;

    public NotificationsToggleAction(PageComponentBinder pageComponentBinder, DialogToggleNotifications dialogToggleNotifications, int i) {
        this.action = i;
        this.binder = pageComponentBinder;
        this.dialog = dialogToggleNotifications;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                PageComponentBinder pageComponentBinder = this.binder;
                FeedViewModel feedViewModel = pageComponentBinder.viewModel;
                ConsentChoice consentChoice = ConsentChoice.Close;
                // In every branch the dialog-specific event is sent before the inline-dialog
                // event, and both carry the same choice.
                feedViewModel.trackNotificationsDialogClick(consentChoice, this.dialog);
                pageComponentBinder.viewModel.trackInlineDialogClick(consentChoice);
                return Unit.INSTANCE;
            }
            case 1: {
                PageComponentBinder pageComponentBinder = this.binder;
                FeedViewModel feedViewModel = pageComponentBinder.viewModel;
                ConsentChoice consentChoice = ConsentChoice.Allow;
                feedViewModel.trackNotificationsDialogClick(consentChoice, this.dialog);
                pageComponentBinder.viewModel.trackInlineDialogClick(consentChoice);
                return Unit.INSTANCE;
            }
            default: {
                PageComponentBinder pageComponentBinder = this.binder;
                FeedViewModel feedViewModel = pageComponentBinder.viewModel;
                ConsentChoice consentChoice = ConsentChoice.Deny;
                feedViewModel.trackNotificationsDialogClick(consentChoice, this.dialog);
                pageComponentBinder.viewModel.trackInlineDialogClick(consentChoice);
                return Unit.INSTANCE;
            }
        }
    }
}

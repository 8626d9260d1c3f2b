/*
 * A callback that records the user's choice on the toggle dialog it holds. The action number maps
 * to a choice: 0 is Close, 1 is Allow and any other value is Deny. invoke reports that choice
 * twice through the binder's FeedViewModel, first together with the dialog and then as a plain
 * popup click, and returns Unit.
 */
package components;

import app.content2.ConsentChoice;
import kotlin.Unit;
import app.analytics.FeedViewModel;

import nl.beltevia.news.models.DialogToggleNOSNews;

import kotlin.jvm.functions.Function0;

public final class NosNewsToggleAction implements Function0 {
    /**
     * Fixed at construction. Only 0 and 1 have their own branches, so every other value, negative
     * ones included, means Deny.
     */
    public final int action;
    public final PageComponentBinder binder;
    public final DialogToggleNOSNews dialog;

    public NosNewsToggleAction(PageComponentBinder pageComponentBinder, DialogToggleNOSNews dialogToggleNOSNews, int i) {
        this.action = i;
        this.binder = pageComponentBinder;
        this.dialog = dialogToggleNOSNews;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                PageComponentBinder pageComponentBinder = this.binder;
                FeedViewModel feedViewModel = pageComponentBinder.viewModel;
                ConsentChoice consentChoice = ConsentChoice.Close;
                // In every branch the dialog-specific event is sent before trackNoPopupClick, and
                // both calls carry the same choice.
                feedViewModel.trackNosNewsDialogClick(consentChoice, this.dialog);
                pageComponentBinder.viewModel.trackNoPopupClick(consentChoice);
                return Unit.INSTANCE;
            }
            case 1: {
                PageComponentBinder pageComponentBinder = this.binder;
                FeedViewModel feedViewModel = pageComponentBinder.viewModel;
                ConsentChoice consentChoice = ConsentChoice.Allow;
                feedViewModel.trackNosNewsDialogClick(consentChoice, this.dialog);
                pageComponentBinder.viewModel.trackNoPopupClick(consentChoice);
                return Unit.INSTANCE;
            }
            default: {
                PageComponentBinder pageComponentBinder = this.binder;
                FeedViewModel feedViewModel = pageComponentBinder.viewModel;
                ConsentChoice consentChoice = ConsentChoice.Deny;
                feedViewModel.trackNosNewsDialogClick(consentChoice, this.dialog);
                pageComponentBinder.viewModel.trackNoPopupClick(consentChoice);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Click callback for a preview item. It ignores the clicked asset and reports an article preview
 * menu click for its own position through the controller's tracking view model.
 */
package components;

import kotlin.Unit;

import app.analytics.BaseTrackingViewModel;

import kotlin.jvm.functions.Function1;

public final class ArticlePreviewClickHandler implements Function1 {
    public final ComponentEpoxyController controller;
    public final int position;

    public ArticlePreviewClickHandler(ComponentEpoxyController controller, int n) {
        this.controller = controller;
        this.position = n;
    }

    @Override
    public final Object invoke(Object asset) {
        BaseTrackingViewModel v = this.controller.viewModel;
        // The stored position is zero-based and the tracked value is one higher, so position 0 is
        // reported as 1.
        BaseTrackingViewModel.trackMenuClick$default(v, "article", "preview", null, null, this.position + 1, 12);
        return Unit.INSTANCE;
    }
}

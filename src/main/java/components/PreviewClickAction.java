/*
 * Click callback for items in the video preview carousel. It reports a preview menu click through
 * the builder's view model, with kind 0 used for article items and any other kind for video items.
 */
package components;

import kotlin.Unit;

import app.analytics.BaseTrackingViewModel;

import kotlin.jvm.functions.Function0;

public final class PreviewClickAction implements Function0 {
    public final int kind;
    public final VideoPreviewGroupBuilder builder;
    public final int position;

    /**
     * Mind the argument order: the second argument is the position and the third is the kind.
     */
    public PreviewClickAction(VideoPreviewGroupBuilder videoPreviewGroupBuilder, int n, int n2) {
        this.kind = n2;
        this.builder = videoPreviewGroupBuilder;
        this.position = n;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BaseTrackingViewModel v = this.builder.viewModel;
                // Carousel index 0 is the second asset of the preview, since the first sits in the
                // placeholder, so it is reported as 2. Video clicks pass the same number in a
                // different argument slot.
                BaseTrackingViewModel.trackMenuClick$default(v, "article", "preview", null, null, this.position + 2, 12);
                return Unit.INSTANCE;
            default:
                BaseTrackingViewModel v2 = this.builder.viewModel;
                BaseTrackingViewModel.trackMenuClick$default(v2, "video", "preview", this.position + 2, null, null, 24);
                return Unit.INSTANCE;
        }
    }
}

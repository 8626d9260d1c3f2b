package nl.beltevia.news.views.epoxy.models;

import android.view.View;

/**
 * The click listener the list models set on their root view; kind picks the model whose click
 * handler runs: 1 contact form link, 2 contact option. The horizontal scroll item (9) and the small
 * vertical video (28) set it too; their cases join when those models are in the build.
 */
public final class ModelClickListener implements View.OnClickListener {
    private final Object model;
    private final int kind;

    public ModelClickListener(Object model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 1:
                ContactFormLinkModel.dispatchClick((ContactFormLinkModel) this.model, view);
                return;
            case 2:
                ContactOptionItemModel.dispatchClick((ContactOptionItemModel) this.model, view);
                return;
            default:
                throw new IllegalStateException("No click handler for model kind " + this.kind);
        }
    }
}

/*
 * A single View.OnClickListener shared by several models. It holds a model and a kind code, and on
 * each click it casts the model to the class that the kind selects and calls that class's static
 * handler.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;

/**
 * The click listener the list models set on their root view; kind picks the model whose click
 * handler runs: 1 contact form link, 2 contact option, 9 horizontal scroll item, 28 small vertical
 * video.
 */
public final class ModelClickListener implements View.OnClickListener {
    /**
     * Must be an instance of the class that kind selects. A mismatch shows up as a
     * ClassCastException on the first click, not when the listener is built.
     */
    private final Object model;
    private final int kind;

    public ModelClickListener(Object model, int kind) {
        // Neither argument is checked here.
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
            case 9:
                HorizontalScrollModel.onRootClick((HorizontalScrollModel) this.model, view);
                return;
            case 28:
                SmallVerticalVideoModel.onRootClick((SmallVerticalVideoModel) this.model, view);
                return;
            default:
                // An unknown kind also fails only when a click arrives.
                throw new IllegalStateException("No click handler for model kind " + this.kind);
        }
    }
}

/*
 * A Function1 that a card's tap calls with the clicked asset. It forwards the asset to the
 * binder's view model for tracking, together with the component and the position fixed when the
 * listener was made.
 */
package nl.beltevia.news.views.epoxy.models;

import components.ComponentEpoxyController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.beltevia.news.models.Asset;
import nl.beltevia.news.models.ContentItem2;

/**
 * The article click of a grid (variant 1) or a news category list (variant 2): tracks the clicked
 * asset with its position in the containing component. Both variants do the same work.
 */
public final class ComponentArticleClickListener implements Function1 {
    public final ComponentEpoxyController binder;
    public final ContentItem2 component;
    public final int position;
    public final int variant;

    public ComponentArticleClickListener(ComponentEpoxyController binder, ContentItem2 component, int position, int variant) {
        this.binder = binder;
        this.component = component;
        this.position = position;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object asset) {
        // The argument is cast to Asset, so anything else makes the cast throw ClassCastException.
        // Returning Unit.INSTANCE meets Kotlin's Function1 contract.
        this.binder.viewModel.trackArticleClick(this.component, (Asset) asset, this.position);
        return Unit.INSTANCE;
    }
}

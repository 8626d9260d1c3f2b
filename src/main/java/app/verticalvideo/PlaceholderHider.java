/*
 * A Runnable that hides a vertical-video item's placeholder container by setting it to View.GONE
 * (8), which also removes it from layout. Both switch branches run the same steps, so the kind
 * passed in does not change the result. The binding is captured at construction, so a run that
 * happens later still acts on the item layout the runnable was built with.
 */
package app.verticalvideo;

import android.view.View;

import lang2.Intrinsics;

import nl.beltevia.news.databinding.UiItemVerticalVideoBinding;

public final class PlaceholderHider implements Runnable {
    // Selects which of the two merged runnables this instance acts as.
    public final int kind;
    public final UiItemVerticalVideoBinding binding;

    public PlaceholderHider(UiItemVerticalVideoBinding uiItemVerticalVideoBinding, int kind) {
        this.kind = kind;
        this.binding = uiItemVerticalVideoBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                View placeholder = this.binding.placeholderContainer;
                // Throws, naming the field, if the binding's placeholder container is null.
                Intrinsics.checkNotNullExpressionValue(placeholder, "placeholderContainer");
                placeholder.setVisibility(8);
                return;
            default:
                View placeholderView = this.binding.placeholderContainer;
                Intrinsics.checkNotNullExpressionValue(placeholderView, "placeholderContainer");
                placeholderView.setVisibility(8);
                return;
        }
    }
}

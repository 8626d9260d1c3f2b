/*
 * Reacts to a view's layout changes by dispatching on kind to the stored target. A tab layout
 * refreshes its visual cues, an ad view updates its viewability, and a CarouselLayoutManager gets
 * deferred work when the view's bounds moved. The first two act on every layout pass, whatever the
 * old and new bounds are.
 */
package app.widget;

import android.view.View;
import com.google.android.material.carousel.CarouselLayoutManager;
import kotlin.jvm.internal.Intrinsics;
import layout.DeferredAction;
import nl.selsaren.optoutadvertising.sdk.OptOutAdView;
import nl.beltevia.news.widget.VisualCueTabLayout;

/**
 * Not in the build (build-excludes.txt): LayoutChangeListener as it stood, with the kind that R8
 * merged into it from Material's CarouselLayoutManager (any kind but 0 and 1), which runs its own
 * copy; LayoutChangeListener keeps the app's kinds.
 * Layout listener for three cases chosen by kind: 0 refreshes tab visual cues, 1 rechecks ad
 * viewability, and any other value serves a CarouselLayoutManager. target must match kind.
 */
final class LayoutChangeListenerLibraryKinds implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    LayoutChangeListenerLibraryKinds(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                int tabValue = VisualCueTabLayout.DEFAULT_VALUE;
                ((VisualCueTabLayout) obj).refreshVisualCues();
                return;
            case 1:
                int adValue = OptOutAdView.DEFAULT_VALUE;
                OptOutAdView adView = (OptOutAdView) obj;
                // checkNotNullParameter throws a NullPointerException for a null target before
                // updateViewability is called.
                Intrinsics.checkNotNullParameter(adView, "this$0");
                adView.updateViewability();
                return;
            default:
                CarouselLayoutManager manager = (CarouselLayoutManager) obj;
                // Throws NullPointerException when target is null.
                manager.getClass();
                // Only a real change of bounds schedules work. Posting defers it until after the
                // current layout pass instead of running it mid-layout.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    // DeferredAction gets the manager and kind 2. A view whose bounds change
                    // several times before it runs posts one action per change.
                    view.post(new DeferredAction(manager, 2));
                    return;
                }
                return;
        }
    }
}

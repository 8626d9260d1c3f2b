package app.widget;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import nl.selsaren.optoutadvertising.sdk.OptOutAdView;
import nl.beltevia.news.widget.VisualCueTabLayout;

/**
 * Layout listener for two cases chosen by kind: 0 refreshes tab visual cues, 1 rechecks ad
 * viewability. target must match kind. The kind R8 merged in from Material's CarouselLayoutManager
 * stands in LayoutChangeListenerLibraryKinds.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(Object obj, int kind) {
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
                Intrinsics.checkNotNullParameter(adView, "this$0");
                adView.updateViewability();
                return;
        }
    }
}

package nl.selsaren.optoutadvertising.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the opt-out advertising SDK's ad view (the SDK and its ad server are not rebuilt;
 * its decompiled view src/main/java/nl/selsaren/optoutadvertising/sdk/OptOutAdView.kt and the
 * SDK internals beside it stay out of the build). An empty frame: it loads and shows no ad, so
 * there is no viewability to report.
 */
public class OptOutAdView extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;

    public OptOutAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Nothing is shown, so no ad hears of a change.
     */
    public void updateViewability() {
    }
}

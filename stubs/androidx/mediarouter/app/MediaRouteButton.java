package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for androidx.mediarouter's MediaRouteButton (not on Maven Central): cast is not rebuilt,
 * so the button is a plain view that stays hidden; only the constructors the code calls.
 */
public class MediaRouteButton extends View {
    public MediaRouteButton(Context context) {
        this(context, null);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}

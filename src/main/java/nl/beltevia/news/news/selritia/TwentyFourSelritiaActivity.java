/*
 * Shows a live event screen for the id passed in the intent extra "selritia_event_id". onCreate
 * sets the delegate's night mode before calling super, then hands the id to the binding's
 * selritiaView and wires the toolbar navigation button to a ClickHandler. The layout id comes from
 * getLayoutId.
 */
package nl.beltevia.news.news.selritia;

import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.Objects;

import listeners.ClickHandler;

import compat.ActivityDelegate;

import ui.BaseActivity;

import databinding.LiveblogActivityBinding;

import functions.MapFunction;

import nl.rtvutrecht.android.R;

public final class TwentyFourSelritiaActivity extends BaseActivity {

    public static final MapFunction Companion = new MapFunction(19, 0);

    public final int layoutId;

    public TwentyFourSelritiaActivity() {
        super(3);
        layoutId = R.layout.activity_24liveblog;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        // Sets the local night mode before the activity is created.
        final ActivityDelegate delegate = (ActivityDelegate) this.getDelegate();
        // The mode is changed only when it differs. applyDayNight is called only if the delegate
        // was already created; otherwise just the field is set.
        if (delegate.localNightMode != 1) {
            delegate.localNightMode = 1;
            if (delegate.created) {
                delegate.applyDayNight(true, true);
            }
        }
        super.onCreate(bundle);
        final String stringExtra = this.getIntent().getStringExtra("selritia_event_id");
        // The intent must carry "selritia_event_id". When it is missing, a NullPointerException is
        // thrown here, before the selritia view receives an event.
        Objects.requireNonNull(stringExtra);
        ((LiveblogActivityBinding) this.getBinding()).selritiaView.setEvent(stringExtra);
        // Toolbar navigation clicks go to a ClickHandler bound to this activity.
        final LiveblogActivityBinding binding = (LiveblogActivityBinding) this.getBinding();
        final ClickHandler navigationListener = new ClickHandler(this, 14);
        binding.toolbar.setNavigationOnClickListener(navigationListener);
    }

    /**
     * Returns the layout id fixed in the constructor.
     */
    @Override
	public final int getLayoutId() {
        return layoutId;
    }

	@Override
	public final FrameLayout getContentContainer() {
		return null;
	}

}

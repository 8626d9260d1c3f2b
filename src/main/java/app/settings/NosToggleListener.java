/*
 * Passes the toggle's new state straight to the view model's trackingAllowedLiveData. setValue
 * needs the main thread, which is where CompoundButton calls this listener. The view model is
 * fetched from the fragment on each change.
 */
package app.settings;

import android.widget.CompoundButton;

import nl.beltevia.news.settings.SettingsOverviewFragment;

/**
 * The NOS toggle of the settings overview (kind 1): its state goes to the view model's
 * trackingAllowedLiveData, whose observer saves the decision and tracks it.
 */
public final class NosToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsOverviewFragment fragment;
    public final int kind;

    public NosToggleListener(SettingsOverviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.getViewModel().trackingAllowedLiveData.setValue(isChecked);
    }
}

/*
 * One class serves three views of the NOS settings screen, kept apart by action. Every branch
 * first reads the fragment's binding, cast here to FragmentSettingsNosBinding.
 */
package settingsnos;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import databinding.FragmentSettingsNosBinding;

import nl.beltevia.news.settings.nos.SettingsNosFragment;

/**
 * The NOS settings screen's clicks; action picks the branch: 0 the toggle row (flips the switch),
 * 1 the switch (its state goes to the view model, which SettingsNosFragment saves on pause), any
 * other the toolbar's back navigation.
 */
public final class SettingsNosClickListener implements View.OnClickListener {
    public final SettingsNosFragment fragment;
    public final int action;

    public SettingsNosClickListener(SettingsNosFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        FragmentSettingsNosBinding binding = (FragmentSettingsNosBinding) fragment.getBinding();
        switch (action) {
            case 0:
                // The switch's own click runs action 1.
                binding.toggleSwitch.performClick();
                return;
            case 1:
                // CompoundButton.performClick toggles the switch before click listeners run, so
                // isChecked already holds the new state.
                fragment.getViewModel().allowedState.setValue(binding.toggleSwitch.isChecked());
                return;
            default: {
                FragmentActivity activity = fragment.getActivity();
                // getActivity is null once the fragment is detached, and the click is then
                // dropped.
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        }
    }
}

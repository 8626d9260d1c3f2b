/*
 * Base type that bind returns. It checks that the three views exist and hands them to
 * FragmentSettingsNosBindingImpl, which keeps the switch in step with mViewModel.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import nl.beltevia.news.R;
import nl.beltevia.news.settings.nos.SettingsNosViewModel;

/**
 * Views of fragment_settings_nos, a data-binding layout: the toolbar, and the toggle row with its
 * switch, whose checked state FragmentSettingsNosBindingImpl binds to the view model's allowedState.
 */
public abstract class FragmentSettingsNosBinding extends ViewDataBinding {
    public final LinearLayout toggleRow;
    public final SwitchCompat toggleSwitch;
    public final Toolbar toolbar;
    /**
     * Set by setVariable in the subclass; null until then.
     */
    public SettingsNosViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots; the subclass passes 1, for the
     * allowedState LiveData.
     */
    protected FragmentSettingsNosBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout toggleRow, SwitchCompat toggleSwitch, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toggleRow = toggleRow;
        this.toggleSwitch = toggleSwitch;
        this.toolbar = toolbar;
    }

    public static FragmentSettingsNosBinding bind(View rootView) {
        // Holds the id being looked up, so after a break it names the view that was missing.
        int id;
        missingId: {
            id = R.id.toggleRow;
            LinearLayout toggleRow = rootView.findViewById(id);
            if (toggleRow == null) {
                // Leaves the labelled block and skips the remaining lookups.
                break missingId;
            }
            id = R.id.toggleSwitch;
            SwitchCompat toggleSwitch = rootView.findViewById(id);
            if (toggleSwitch == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            return new FragmentSettingsNosBindingImpl(rootView, toggleRow, toggleSwitch, toolbar);
        }
        // getResourceName gives the full package:type/entry name, so a missing switch gives a
        // message ending in id/toggleSwitch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Keeps the settings switch in step with the view model. setVariable stores the model, and
 * executeBindings reads its allowedState, observes it and sets the switch. onFieldChange marks a
 * pending rebind when that LiveData changes. All changes to the dirty flags happen under the
 * instance lock.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;

import nl.beltevia.news.settings.nos.SettingsNosViewModel;

/**
 * Binds fragment_settings_nos: the switch shows the view model's allowedState. Dirty flags: 0x1 the
 * allowedState LiveData, 0x2 the view model, 0x4 everything.
 */
public class FragmentSettingsNosBindingImpl extends FragmentSettingsNosBinding {
    /** The binding's one variable, the view model (BR._all is 0). */
    public static final int VIEW_MODEL = 1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    public long mDirtyFlags = -1;

    public FragmentSettingsNosBindingImpl(View root, LinearLayout toggleRow, SwitchCompat toggleSwitch, Toolbar toolbar) {
        super(null, root, 1, toggleRow, toggleSwitch, toolbar);
        setRootTag(root);
        invalidateAll();
    }

    /** Tells the binding's observers that the view model changed. */
    public final void h() {
        notifyPropertyChanged(VIEW_MODEL);
    }

    /** Runs the bindings on the next frame. */
    public final void B() {
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not or-ed: any pending bits fold into the everything flag.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id, leaving mViewModel as it was.
        if (variableId != VIEW_MODEL) {
            return false;
        }
        mViewModel = (SettingsNosViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        h();
        B();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the allowedState registered in executeBindings, and a whole-value change
        // (field 0) count; returning true makes the framework schedule a rebind.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared together under the lock, so a change arriving during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) == 0) {
            return;
        }
        SettingsNosViewModel viewModel = mViewModel;
        MutableLiveData allowedState = viewModel != null ? viewModel.allowedState : null;
        // Moves the observer to the current model's LiveData; with no model, it drops the old
        // registration.
        updateLiveDataRegistration(0, allowedState);
        // Only an exact true checks the switch; no view model or no value leaves it off.
        toggleSwitch.setChecked(Boolean.TRUE.equals(allowedState != null ? allowedState.getValue() : null));
    }
}

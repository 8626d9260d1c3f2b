/*
 * Turns a spinner selection into an environment choice on the debug screen's view model. The
 * listener's kind picks which of two lookup arrays the selected position indexes, and the value
 * goes into the matching view model field.
 */
package debug;

import android.view.View;
import android.widget.AdapterView;

import app.content2.ApiEnvironment;
import app.content2.Environment2;

import nl.beltevia.news.debug.DebugSettingsFragment;

/**
 * The debug screen's environment spinners: kind 0 picks the backend environment, any other kind
 * the analytics environment. The choice is kept in the view model until the settings are saved.
 */
public final class DebugSpinnerListener implements AdapterView.OnItemSelectedListener {
    /** The environments in the order of the spinners' labels. */
    private static final Environment2[] ENVIRONMENTS = {Environment2.Production, Environment2.Staging, Environment2.Acceptance, Environment2.Testing, Environment2.Integration, Environment2.MockIntegration};
    /**
     * The position indexes these arrays directly, so their order must match the spinner entries.
     * Kind 0 at position 2 gives Acceptance, and a position past the end throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final ApiEnvironment[] AT_INTERNET_ENVIRONMENTS = {ApiEnvironment.Production, ApiEnvironment.Test};

    public final DebugSettingsFragment fragment;
    public final int kind;

    public DebugSpinnerListener(DebugSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (this.kind == 0) {
            this.fragment.getViewModel().environment.setValue(ENVIRONMENTS[position]);
        } else {
            this.fragment.getViewModel().atInternetEnvironment.setValue(AT_INTERNET_ENVIRONMENTS[position]);
        }
    }

    /**
     * Leaves the earlier choice in place.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}

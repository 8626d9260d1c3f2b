/*
 * Click handler for the regions settings screen, where an action code chooses its job. Code 0
 * reads the NOS toggle, pushes the value into the view model's LiveData, saves the consent choice
 * and starts a background save on the IO dispatcher. Any other code closes the screen through the
 * activity's back handling.
 */
package app.settings.regions;

import androidx.fragment.app.FragmentActivity;

import android.view.View;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import app.content2.ConsentChoice;
import app.coroutines.CoroutineLauncher;

import nl.beltevia.news.databinding.FragmentSettingsRegionsBinding;
import nl.beltevia.news.settings.interests.SettingsRegionsFragment;

public final class RegionsClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsRegionsFragment fragment;

    public RegionsClickListener(SettingsRegionsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // 0: store the NOS toggle state; otherwise navigate back
        switch (action) {
            case 0:
                {
                    SettingsRegionsFragment fragment = this.fragment;
                    // The toggle is read at click time, so it holds the state the user has just
                    // switched to.
                    boolean checked = ((FragmentSettingsRegionsBinding) fragment.getBinding()).nosToggle.isChecked();
                    TopicsViewModel viewModel = fragment.getViewModel();
                    viewModel.notificationsEnabledLiveData.setValue(checked);
                    // true maps to ConsentChoice.Allow and false maps to ConsentChoice.Deny.
                    viewModel.settingsRepository.saveNosDecision(checked ? ConsentChoice.Allow : ConsentChoice.Deny, null);
                    // The coroutine runs in viewModelScope, so it is cancelled if the view model
                    // is cleared before it finishes.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider.io, new SaveNosToggleBlock(viewModel, checked, null), 2);
                    return;
                }
            default:
                {
                    FragmentActivity activity = fragment.getActivity();
                    // getActivity returns null once the fragment is detached, and the click then
                    // does nothing.
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return;
                }
        }
    }
}

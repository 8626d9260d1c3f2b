/*
 * Copies a switch's new checked state into one view model LiveData, picked by the mode given at
 * construction; mode 8 and any other unlisted value choose video recommendations. Modes 3 and 4
 * map to subjects and consent checks here, the reverse of DebugSettingsBinder.
 */
package app.debug;

import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import nl.beltevia.news.debug.DebugSettingsFragment;

public final class DebugToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final DebugSettingsFragment fragment;
  public final int mode;


  public DebugToggleListener(DebugSettingsFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    MutableLiveData liveData;
    switch (mode) {
      case 0:
        liveData = fragment.getViewModel().newVodUx;
        break;
      case 1:
        liveData = fragment.getViewModel().alwaysShowOnboarding;
        break;
      case 2:
        liveData = fragment.getViewModel().showRatingOnFirstArticleLeave;
        break;
      case 3:
        liveData = fragment.getViewModel().subjectsEnabled;
        break;
      case 4:
        liveData = fragment.getViewModel().disableConsentChecks;
        break;
      case 5:
        liveData = fragment.getViewModel().loginEnabled;
        break;
      case 6:
        liveData = fragment.getViewModel().tooltipsAlwaysShown;
        break;
      case 7:
        liveData = fragment.getViewModel().profilesEnabled;
        break;
      default:
        liveData = fragment.getViewModel().videoRecommendationsEnabled;
    }
    // postValue hands the value to the main thread later, so a getValue() right after this call
    // can still return the old state.
    liveData.postValue(isChecked);
  }
}

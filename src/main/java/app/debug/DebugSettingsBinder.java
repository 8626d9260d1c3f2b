/*
 * Pushes a Boolean into one switch of the debug settings layout, choosing the switch by the mode
 * given at construction, so one class serves every toggle as a Kotlin one-argument function. Each
 * call reads the binding from the fragment again and returns Unit, as Kotlin function values must.
 */
package app.debug;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import nl.beltevia.news.databinding.FragmentDebugSettingsBinding;
import nl.beltevia.news.debug.DebugSettingsFragment;

public final class DebugSettingsBinder implements Function1 {
  public final int mode;
  public final DebugSettingsFragment fragment;

  public DebugSettingsBinder(DebugSettingsFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p0) {
    // The cast and the later unboxing in setChecked mean a null argument throws
    // NullPointerException. Modes 3 and 4 here are consent checks and subjects, the reverse of
    // DebugToggleListener.
    Boolean enabled = (Boolean) p0;
    switch (mode) {
      case 0: {
        ((FragmentDebugSettingsBinding) fragment.getBinding()).newVodUx.setChecked(enabled);
        return Unit.INSTANCE;
      }
      case 1: {
        ((FragmentDebugSettingsBinding) fragment.getBinding()).alwaysShowOnboarding.setChecked(enabled);
        return Unit.INSTANCE;
      }
      case 2: {
        ((FragmentDebugSettingsBinding) fragment.getBinding()).showRatingOnFirstArticleLeave.setChecked(enabled);
        return Unit.INSTANCE;
      }
      case 3: {
        ((FragmentDebugSettingsBinding) fragment.getBinding()).disableConsentChecks.setChecked(enabled);
        return Unit.INSTANCE;
      }
      case 4: {
        ((FragmentDebugSettingsBinding) fragment.getBinding()).subjectsEnabled.setChecked(enabled);
        return Unit.INSTANCE;
      }
      case 5: {
        ((FragmentDebugSettingsBinding) fragment.getBinding()).loginEnabled.setChecked(enabled);
        return Unit.INSTANCE;
      }
      case 6: {
        ((FragmentDebugSettingsBinding) fragment.getBinding()).tooltipsAlwaysShown.setChecked(enabled);
        return Unit.INSTANCE;
      }
      // Profiles gate login: the login switch is enabled only while profiles is on, and turning
      // profiles off also posts false into the view model's login value, so login is cleared along
      // with it.
      case 7: {
        DebugSettingsFragment fragment = this.fragment;
        ((FragmentDebugSettingsBinding) fragment.getBinding()).profilesEnabled.setChecked(enabled);
        ((FragmentDebugSettingsBinding) fragment.getBinding()).loginEnabled.setEnabled(enabled);
        if (!enabled) {
          fragment.getViewModel().loginEnabled.postValue(false);
        }
        return Unit.INSTANCE;
      }
      // Mode 8 and any other unlisted value land here.
      default: {
        ((FragmentDebugSettingsBinding) fragment.getBinding()).videoRecommendationsEnabled.setChecked(enabled);
        return Unit.INSTANCE;
      }
    }
  }
}

/*
 * Updates the settings overview screen when an observed value arrives, with mode choosing which
 * value is expected and how the screen reacts. Mode 0 takes a loading flag and swaps the privacy
 * row's chevron for a progress bar. Modes 1 and 2 turn a FontSize or ColorMode into a label
 * through SettingsSwitchMaps, and a font size change also reapplies the size in the host activity
 * and reports it as an activity result. Any other mode mirrors a Boolean into nosToggle and
 * records the tracking consent through the fragment's SettingsViewModel. Each call that completes
 * returns Unit.INSTANCE.
 */
package app.settings;

import y9.D_2;
import kotlin.jvm.functions.Function1;
import app.player.tasks.DispatchTask;

import app.content2.ColorMode;
import app.content2.FontSize;

import app.analytics.BaseActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;


import n9.i_2;

import app.content2.ConsentChoice;

import nl.beltevia.news.databinding.FragmentSettingsOverviewBinding;
import nl.beltevia.news.settings.SettingsOverviewFragment;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;



public final class SettingsOverviewObserver implements Function1 {

  /** 0: privacy loading state, 1: font size, 2: color mode, other: NOS toggle. */
  public final int mode;
  public final SettingsOverviewFragment fragment;

  public SettingsOverviewObserver(final SettingsOverviewFragment fgmnt, final int mode) {
    this.mode = mode;
    this.fragment = fgmnt;
  }

  /** {@inheritDoc} */
  @Override
  public final Object invoke(final Object obj) {
    switch (mode) {
      case 0:
        // While loading, the privacy row stops taking clicks, the chevron is hidden and the
        // progress bar is shown; false reverses all three.
        final Boolean loading = (Boolean) obj;

        ((FragmentSettingsOverviewBinding) fragment.getBinding()).privacyItem.setClickable(!loading);
        final ImageView chevron = ((FragmentSettingsOverviewBinding) fragment.getBinding()).chevron;
        i_2.d(chevron, "chevron");
        chevron.setVisibility(loading ? View.GONE : View.VISIBLE);

        final ProgressBar progressBar = ((FragmentSettingsOverviewBinding) fragment.getBinding()).progressBar;
        i_2.d(progressBar, "progressBar");
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        break;
      case 1:
        final FontSize size = (FontSize) obj;
        final FragmentSettingsOverviewBinding binding = (FragmentSettingsOverviewBinding) fragment.getBinding();

        final TextView fontSizeValue = binding.fontSizeValue;
        final String fontSizeString;

        // A null size maps to -1 and shares the label of case 2, and an ordinal the map leaves at
        // 0 reaches default and throws; e.g. the FontSize with ordinal 4 maps to case 1.
        switch (size == null ? -1 : SettingsSwitchMaps.FONT_SIZE_MAP[size.ordinal()]) {
          case -1:
            fontSizeString = fragment.getString(2132017474);
            break;
          case 1:
            fontSizeString = fragment.getString(2132017475);
            break;
          case 2:
            fontSizeString = fragment.getString(2132017474);
            break;
          case 3:
            fontSizeString = fragment.getString(2132017472);
            break;
          case 4:
            fontSizeString = fragment.getString(2132017473);
            break;
          default:
            // sneakyThrow rethrows the checked Exception unchanged; the throw keyword only tells
            // the compiler that the branch ends.
            throw sneakyThrow(new Exception("Fontsize system not supported"));
        }

        fontSizeValue.setText(fontSizeString);

        // currentFontSize is null until the first call, so the first value only sets the label and
        // is recorded; later calls act only on an actual change.
        if (fragment.currentFontSize != null && fragment.currentFontSize != size) {
          final FragmentActivity hostActivity = fragment.getActivity();
          final BaseActivity activity;
          // A host activity that is not a BaseActivity skips reapplying the size but still
          // receives the result below.
          if (hostActivity instanceof BaseActivity) {
            activity = (BaseActivity) hostActivity;
          } else {
            activity = null;
          }
          if (activity != null) {
            i_2.b(size);
            activity.applyFontSize(size);
            final FragmentManager holder = activity.getSupportFragmentManager();
            holder.getClass();
            // commitAllowingStateLoss lets the detach go through even if the activity state is
            // already saved; DispatchTask(14, ...) is then posted to the UI thread.
            final FragmentTransaction transaction = holder.beginTransaction();
            transaction.detach(fragment);
            transaction.commitAllowingStateLoss();
            activity.runOnUiThread(new DispatchTask(14, activity, fragment));
          }

          final Intent resultIntent = new Intent();
          // The result carries the enum constant's name under new_font_size with result code 200.
          resultIntent.putExtra("new_font_size", size.name());
          final Activity activity2 = fragment.getActivity();
          if (activity2 != null) {
            activity2.setResult(200, resultIntent);
          }
        }

        fragment.currentFontSize = size;
        break;
      case 2:
        final ColorMode colorMode = (ColorMode) obj;
        final TextView colorModeValue = ((FragmentSettingsOverviewBinding) fragment.getBinding()).colorModeValue;

        final String colorModeString;

        // As with font size, null and case 3 share a label, and an unmapped ordinal ends in
        // NoWhenBranchMatchedException.
        switch (colorMode == null ? -1 : SettingsSwitchMaps.COLOR_MODE_MAP[colorMode.ordinal()]) {
          case -1:
            colorModeString = fragment.getString(2132017467);
            break;
          case 1:
            colorModeString = fragment.getString(2132017469);
            break;
          case 2:
            colorModeString = fragment.getString(2132017468);
            break;
          case 3:
            colorModeString = fragment.getString(2132017467);
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }

        colorModeValue.setText(colorModeString);
        break;
      default:
        // The switch shows the incoming flag, but the consent recorded below comes from
        // trackingAllowedLiveData, not from this value.
        final Boolean notifications = (Boolean) obj;
        ((FragmentSettingsOverviewBinding) fragment.getBinding()).nosToggle.setChecked(notifications);

        final SettingsViewModel viewModel = fragment.getViewModel();

        final Object trackingAllowed = viewModel.trackingAllowedLiveData.getValue();
        final ConsentChoice choice;

        if (i_2.a(trackingAllowed, Boolean.TRUE)) {
          choice = ConsentChoice.Allow;
        } else {
          choice = ConsentChoice.Deny;
        }

        final boolean allowed = choice == ConsentChoice.Allow;
        viewModel.trackingRepository.trackNosMode(allowed);

        // The sync job is only handed to D_2.w when profiles are enabled in the debug settings;
        // saveNosDecision runs either way.
        if (viewModel.debugSettingsRepository.isProfilesEnabled()) {
          D_2.w(
              ViewModelKt.getViewModelScope(viewModel),
              viewModel.dispatcherProvider.shape,
              new SyncSubscriptionJob(viewModel, null),
              2);
        }
        viewModel.settingsRepository.saveNosDecision(choice, null);
        break;
    }

    return Unit.INSTANCE;
  }

  /** Throws a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site and the cast is erased at runtime, so the
    // checked exception escapes without a throws clause and the declared return is never reached.
    throw (T) thrown;
  }
}

/*
 * Handles clicks on the home fragment, with kind choosing the effect. Kind 0 tracks a "Logo
 * header" menu click through the home view model and then calls onBindingReady on the fragment.
 * Any other kind shows DebugSettingsFragment as a dialog under the "debug-settings" tag.
 */
package app.home;

import android.view.View;

import nl.beltevia.news.debug.DebugSettingsFragment;
import nl.beltevia.news.home.HomeFragment;

import app.analytics.BaseTrackingViewModel;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class HomeClickHandler implements View.OnClickListener {
   public final int kind;
   public final HomeFragment fragment;

   public HomeClickHandler(HomeFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
      case 0:
         BaseTrackingViewModel.trackMenuClick$default(this.fragment.getHomeViewModel(), "Logo header", null, null, null, null, 30);
         this.fragment.onBindingReady();
         return;
      default:
         FragmentActivity activity = this.fragment.getActivity();
         FragmentManager fragmentManager;
         // When the fragment has no activity there is no fragment manager, and the click does
         // nothing.
         if (activity != null) {
            fragmentManager = activity.getSupportFragmentManager();
         } else {
            fragmentManager = null;
         }

         if (fragmentManager != null) {
            (new DebugSettingsFragment()).show(fragmentManager, "debug-settings");
         }
         return;
      }
   }
}

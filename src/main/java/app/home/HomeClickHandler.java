package app.home;

import android.view.View;

import nl.beltevia.news.debug.DebugSettingsFragment;
import nl.beltevia.news.home.HomeFragment;

import app.analytics.BaseTrackingViewModel;
import fragmentcompat.AccountInfoState;
import fragmentcompat.FragmentManagerHolder;

/**
 * Kind 0 is the logo header: it tracks the click and scrolls to the top. Any other kind opens the
 * debug settings dialog.
 */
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
         BaseTrackingViewModel.trackMenuClick(this.fragment.getViewModel(), "Logo header", null, null, null, null, 30);
         this.fragment.scrollToTop();
         return;
      default:
         AccountInfoState activity = this.fragment.getActivity();
         FragmentManagerHolder fragmentManager;
         if (activity != null) {
            fragmentManager = activity.getFragmentManager();
         } else {
            fragmentManager = null;
         }

         // Without an attached activity there is no fragment manager, and the click does nothing.
         if (fragmentManager != null) {
            (new DebugSettingsFragment()).show(fragmentManager, "debug-settings");
         }
         return;
      }
   }
}

package app.home;

import nl.beltevia.news.databinding.FragmentHomeBinding;
import nl.beltevia.news.home.HomeFragment;

/**
 * Runnable selected by kind; argument is the pager position for kind 0, the home screen's move to
 * a section. The merged library tasks (a side sheet settling, a pager dispatch, the player's audio
 * focus change) have no caller in the app and are left out.
 */
public final class DeferredAction implements Runnable {
   public final int kind;
   public final Object target;
   public final int argument;

   public DeferredAction(int argument, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch (this.kind) {
      case 0:
         ((FragmentHomeBinding)((HomeFragment)this.target).getBinding()).fragmentPager.setCurrentItem(this.argument, false);
         return;
      default:
         return;
      }
   }
}

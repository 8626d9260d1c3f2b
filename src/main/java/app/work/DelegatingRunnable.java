/*
 * Wraps one of several small UI or coroutine actions as a Runnable, chosen by an integer kind and
 * applied to a target object. run casts the target to the type its case expects, so the caller
 * must pair each kind with a matching target; a mismatch fails with ClassCastException only when
 * run is called. Instances are typically posted to a view or handler so the action runs later on
 * that thread.
 */
package app.work;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import nl.beltevia.news.databinding.ActivityFragmentContainerBinding;
import nl.beltevia.news.databinding.ActivityHomeBinding;
import nl.beltevia.news.databinding.ActivityPhotoViewerBinding;
import nl.beltevia.news.databinding.FragmentArticleBinding;
import nl.beltevia.news.databinding.FragmentPageBinding;
import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.news.NewsArticleFragment;
import nl.beltevia.news.page.PageActivity;
import nl.beltevia.news.page.PageFragment;
import nl.beltevia.news.photo_viewer.PhotoViewerActivity;

import app.page.PageLayoutRunnable;

import kotlinx.coroutines.Job;

import sections.ScreenSection;

import app.home.HomeViewModel2;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

// Runnable whose action on the target is selected by kind.
public final class DelegatingRunnable implements Runnable {

   public final Object target;
   /**
    * Fixed at construction, so one instance always performs the same action.
    */
   public final int kind;

   /**
    * Kinds 1, 3, 6, 13, 14 and 16 have their own case; any other kind does nothing here (the kinds
    * merged in from libraries stand in DelegatingRunnableLibraryKinds, out of the build).
    */
   @Override
   public void run() {switch(this.kind) {
      case 6:
         // The video player's time bar ends a key-driven scrub.
         ((com.selnorix.bbnativeplayersdk.YouTubeTimeBar)this.target).stopScrubbing(false);
         break;
      case 16: {
         // Shows the pager and hides the transition image, keeping its drawable.
         PhotoViewerActivity photoViewerActivity = (PhotoViewerActivity)this.target;
         View viewpager = ((ActivityPhotoViewerBinding)photoViewerActivity.getBinding()).viewpager;
         Intrinsics.checkNotNullExpressionValue(viewpager, "viewpager");
         // 0 is View.VISIBLE.
         viewpager.setVisibility(0);
         // The drawable goes into a static field, so it is shared by all PhotoViewerActivity
         // instances and stays after this one is gone.
         PhotoViewerActivity.sharedDrawable = ((ActivityPhotoViewerBinding)photoViewerActivity.getBinding()).image.getDrawable();
         View image = ((ActivityPhotoViewerBinding)photoViewerActivity.getBinding()).image;
         Intrinsics.checkNotNullExpressionValue(image, "image");
         // 8 is View.GONE, so the hidden image takes no layout space.
         image.setVisibility(8);
         break;
      }
      case 14: {
         PageActivity pageActivity = (PageActivity)this.target;
         // Whatever fragment sits in the container is fetched; it may be missing or of another
         // type, and the two checks below skip both cases.
         Fragment fragmentRef = pageActivity.getSupportFragmentManager().findFragmentById(((ActivityFragmentContainerBinding)pageActivity.getBinding()).fragmentContainer.getId());
         if (fragmentRef != null) {
            PageFragment pageFragment = fragmentRef instanceof PageFragment ? (PageFragment)fragmentRef : null;
            // The app bar work is posted and runs later, while the list's padding is cleared on
            // all four sides right away, before that posted work.
            if (pageFragment != null) {
               ((FragmentPageBinding)pageFragment.getBinding()).appBar.post(new PageLayoutRunnable(pageFragment, 0));
               ((FragmentPageBinding)pageFragment.getBinding()).recyclerView.setPadding(0, 0, 0, 0);
            }
         }
         break;
      }
      // Asks the article list to be measured and laid out again.
      case 13:
         ((FragmentArticleBinding)((NewsArticleFragment)this.target).getBinding()).recyclerView.requestLayout();
         break;
      case 3: {
         HomeActivity homeActivity = (HomeActivity)this.target;
         HomeViewModel2 viewModel = homeActivity.getHomeViewModel();
         // The tooltip belongs to the regions-and-subjects section and is anchored to the bottom
         // navigation bar.
         ScreenSection section = ScreenSection.RegionsAndSubjects;
         BottomNavigationView bottomNavigationView = ((ActivityHomeBinding)homeActivity.getBinding()).bottomNavigation;
         Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "bottomNavigation");
         // The tooltip needs the login_enabled debug setting. A key that was never written counts as
         // false.
         if (viewModel.debugSettingsRepository.getPreferences().getBoolean("login_enabled", false)) {
            viewModel.tooltipsRepository.showTooltip(homeActivity, section, bottomNavigationView);
         }
         break;
      }
      // Cancels the target Job with no cause, so a default cancellation exception is used.
      case 1:
         ((Job)this.target).cancel(null);
         break;
   }
}

   /**
    * Arguments are stored as given, and nothing checks that the target fits the kind.
    */
   public DelegatingRunnable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

}

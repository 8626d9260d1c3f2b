/*
 * Runs the action behind a page's error view. Depending on navigateHome, it either switches the
 * surrounding home screen to its first tab or sends a back press to the host activity. The same
 * logic is written out twice, once for a PageFragment and once for a TvRadioOverviewFragment, and
 * index picks which cast applies.
 */
package app.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nl.beltevia.news.base.BaseFragment;
import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.home.HomeFragment;
import nl.beltevia.news.page.PageFragment;
import nl.beltevia.news.tv_radio.TvRadioOverviewFragment;

public final class PageBackAction implements Function0 {
    
    /**
     * 0 means fragment is a PageFragment and any other value means a TvRadioOverviewFragment; a
     * pairing that does not match throws ClassCastException when invoked, not when built.
     */
    public final int index;
    /**
     * PageStateObserver passes true when the page sits in a HomeFragment or a HomeActivity.
     */
    public final boolean navigateHome;
    public final BaseFragment fragment;

    public PageBackAction(boolean z, BaseFragment baseFragment, int i) {
        
        this.index = i;
        this.navigateHome = z;
        this.fragment = baseFragment;
    }

    // Either returns to the first home tab or performs a back press.
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                boolean z = this.navigateHome;
                // The cast comes before any branch, so a wrong index fails even when navigateHome
                // is false.
                PageFragment pageFragment = (PageFragment) fragment;
                // A parent HomeFragment wins over a hosting HomeActivity; when neither is present
                // the action does nothing.
                if (z) {
                    androidx.fragment.app.Fragment parentFragment = pageFragment.getParentFragment();
                    HomeFragment homeFragment = parentFragment instanceof HomeFragment ? (HomeFragment) parentFragment : null;
                    if (homeFragment != null) {
                        homeFragment.selectTab(0);
                    } else {
                        android.app.Activity activity = pageFragment.getActivity();
                        HomeActivity homeActivity = activity instanceof HomeActivity ? (HomeActivity) activity : null;
                        if (homeActivity != null) {
                            homeActivity.selectTab(0);
                        }
                    }
                } else {
                    // With no activity, the back press is skipped silently.
                    android.app.Activity hostActivity = pageFragment.getActivity();
                    if (hostActivity != null) {
                        hostActivity.onBackPressed();
                    }
                }
                // Unit is returned because a Function0 must yield a value.
                return Unit.INSTANCE;
            // Same steps as case 0, applied to a TvRadioOverviewFragment.
            default:
                boolean z2 = this.navigateHome;
                TvRadioOverviewFragment tvRadioOverviewFragment = (TvRadioOverviewFragment) fragment;
                if (z2) {
                    androidx.fragment.app.Fragment parentFragment2 = tvRadioOverviewFragment.getParentFragment();
                    HomeFragment homeFragment2 = parentFragment2 instanceof HomeFragment ? (HomeFragment) parentFragment2 : null;
                    if (homeFragment2 != null) {
                        homeFragment2.selectTab(0);
                    } else {
                        android.app.Activity activity2 = tvRadioOverviewFragment.getActivity();
                        HomeActivity homeActivity2 = activity2 instanceof HomeActivity ? (HomeActivity) activity2 : null;
                        if (homeActivity2 != null) {
                            homeActivity2.selectTab(0);
                        }
                    }
                } else {
                    android.app.Activity hostActivity2 = tvRadioOverviewFragment.getActivity();
                    if (hostActivity2 != null) {
                        hostActivity2.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

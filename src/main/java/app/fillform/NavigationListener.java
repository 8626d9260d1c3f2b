package app.fillform;

import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationBarView;

import kotlin.jvm.functions.Function0;

import app.analytics.BaseTrackingViewModel;

import nl.beltevia.news.R;
import nl.beltevia.news.base.BaseFragment;
import nl.beltevia.news.databinding.ActivityHomeBinding;

import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.home.frontpage.FrontPageFragment;

import nl.calbelia.consent.activities.GcwChoiceListActivity;

/**
 * One listener class for several screens; kind picks the target and what it does. 2: the home
 * screen's bottom tabs (target HomeActivity), 3: pull to refresh on the front page (target
 * FrontPageFragment), 7: pull to refresh on a page (target the page's load action), 15: the
 * consent explanation's result on the choice list (target GcwChoiceListActivity).
 */
public final class NavigationListener implements NavigationBarView.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public NavigationListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * A new tab gets its fragment; the tab already shown gets onBindingReady (back to its top). The
     * click is tracked under the tab's label.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        HomeActivity activity = (HomeActivity) this.target;
        if (item.getItemId() != ((ActivityHomeBinding) activity.getBinding()).bottomNavigation.getSelectedItemId()) {
            activity.showFragment(activity.createTabFragment(item.getItemId()));
        } else {
            Fragment current = activity.getSupportFragmentManager().findFragmentById(R.id.content);
            if (current instanceof BaseFragment) {
                ((BaseFragment<?>) current).onBindingReady();
            }
        }
        String label;
        int id = item.getItemId();
        if (id == R.id.tab_home) {
            label = "voorpagina";
        } else if (id == R.id.tab_media) {
            label = "tvradio";
        } else if (id == R.id.tab_more) {
            label = "Meer";
        } else if (id == R.id.tab_latest) {
            label = "Net binnen";
        } else {
            label = "unknown";
        }
        BaseTrackingViewModel.trackMenuClick$default(activity.getHomeViewModel(), label, null, null, null, null, 30);
        return true;
    }

    @Override
    public final void onRefresh() {
        if (this.kind == 3) {
            ((FrontPageFragment) this.target).getFrontPageViewModel().refresh();
        } else {
            ((Function0) this.target).invoke();
        }
    }

    /** Once the explanation saved the choices (RESULT_OK), the choice list closes as well. */
    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == -1) {
            ((GcwChoiceListActivity) this.target).finish();
        }
    }
}

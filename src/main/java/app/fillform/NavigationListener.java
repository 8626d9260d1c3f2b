package app.fillform;

import android.view.MenuItem;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationBarView;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.home.frontpage.FrontPageFragment;

/**
 * One listener class for several screens; kind picks the target and what it does. 2: the home
 * screen's bottom tabs (target HomeActivity), 3: pull to refresh on the front page (target
 * FrontPageFragment), 7: pull to refresh on a page (target the page's load action).
 */
public final class NavigationListener implements NavigationBarView.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public NavigationListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Shows the fragment of the selected tab. The extra arguments set for this selection go to that
     * fragment only.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        HomeActivity activity = (HomeActivity) this.target;
        activity.showFragment(activity.createTabFragment(item.getItemId()));
        activity.setFragmentArguments(null);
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
}

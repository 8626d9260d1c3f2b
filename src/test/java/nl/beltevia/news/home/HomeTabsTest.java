/*
 * Walks the home activity through every bottom tab after the splash flow, checking which fragment
 * each tab puts in R.id.content. For the home tab it also checks the section tabs and the front
 * page list, and for the more tab the links that LocalBackend's settings supply. select() is the
 * only helper: it switches tabs and waits long enough for the new screen to load. The backend is
 * started inside the test and stopped after it.
 */
package nl.beltevia.news.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import nl.beltevia.news.LocalApplication;
import nl.beltevia.news.home.frontpage.FrontPageFragment;
import nl.beltevia.news.R;
import nl.beltevia.news.more.MoreFragment;
import nl.beltevia.news.page.PageFragment;
import nl.beltevia.news.splash.SplashActivity;
import nl.beltevia.news.splash.SplashFlowTest;
import nl.beltevia.news.tv_radio.TvRadioOverviewFragment;
import nl.beltevia.news.views.epoxy.models.LinkTextItemModel;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.LocalBackend;

/** The home screen, opened from the launcher against the stand-in: the home page's section tabs and front page,
 *  and the bottom tabs, each with its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApplication.class)
public class HomeTabsTest {
    @After public void stopBackend() {
        LocalBackend.stop();
    }

    /**
     * Waits 30 rounds of idling the main looper plus 100 ms each (at least 3 seconds) for the
     * tab's fragment and content to load. It returns whatever fragment is then in R.id.content and
     * does not itself check that the tab changed.
     */
    private static Fragment select(HomeActivity activity, int tab) throws InterruptedException {
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(tab);
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test public void eachTabShowsItsScreen() throws Exception {
        LocalBackend.start();
        SplashFlowTest.onboardingDone();
        Intent next = (Intent) SplashFlowTest.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // Confirms that a returning user's launch routes from splash straight to home.
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        Fragment home = select(activity, R.id.tab_home);
        assertTrue(home instanceof HomeFragment);
        // The stand-in's home page: its sections become the tabs, its components the front page's list.
        TabLayout sections = activity.findViewById(R.id.pageCategoryTabs);
        // 6 is the number of sections on LocalBackend's home page, so a change to that content
        // changes this count.
        assertEquals(6, sections.getTabCount());
        // The front page is expected to be the first child fragment of HomeFragment.
        FrontPageFragment front = (FrontPageFragment) home.getChildFragmentManager().getFragments().get(0);
        // More than zero only shows that at least one component became a row.
        assertTrue(((EpoxyRecyclerView) front.requireView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        Fragment latest = select(activity, R.id.tab_latest);
        assertTrue(latest instanceof PageFragment);
        // The latest tab opens a PageFragment whose page_id argument is "latest".
        assertEquals("latest", latest.requireArguments().getString("page_id"));
        assertTrue(select(activity, R.id.tab_media) instanceof TvRadioOverviewFragment);
        Fragment more = select(activity, R.id.tab_more);
        assertTrue(more instanceof MoreFragment);
        // The more menu's links come from the settings ("Over ons" in the stand-in's settings).
        assertTrue(((MoreFragment) more).controller.getAdapter().getCopyOfModels().stream()
                .anyMatch(m -> m instanceof LinkTextItemModel && "Over ons".equals(((LinkTextItemModel) m).getTitle())));
    }
}

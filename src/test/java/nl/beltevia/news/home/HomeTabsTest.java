package nl.beltevia.news.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import nl.beltevia.news.LocalApplication;
import nl.beltevia.news.R;
import nl.beltevia.news.more.MoreFragment;
import nl.beltevia.news.page.PageFragment;
import nl.beltevia.news.tv_radio.TvRadioOverviewFragment;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home screen's bottom tabs, each with its screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApplication.class)
public class HomeTabsTest {
    @BeforeClass public static void startBackend() throws Exception { server.LocalBackend.start(); }
    @AfterClass public static void stopBackend() { server.LocalBackend.stop(); }

    private static Fragment select(HomeActivity activity, int tab) throws InterruptedException {
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(tab);
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test public void eachTabShowsItsScreen() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment home = select(activity, R.id.tab_home);
        assertTrue(home instanceof HomeFragment);
        // The section tabs come from the stand-in's home page.
        assertTrue(((com.google.android.material.tabs.TabLayout) home.requireView().findViewById(R.id.pageCategoryTabs)).getTabCount() > 0);
        Fragment latest = select(activity, R.id.tab_latest);
        assertTrue(latest instanceof PageFragment);
        assertEquals("latest", latest.requireArguments().getString("page_id"));
        assertTrue(select(activity, R.id.tab_media) instanceof TvRadioOverviewFragment);
        Fragment more = select(activity, R.id.tab_more);
        assertTrue(more instanceof MoreFragment);
        assertTrue(((MoreFragment) more).controller.getAdapter().getItemCount() > 0);
    }
}

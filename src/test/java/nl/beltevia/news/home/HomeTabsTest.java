package nl.beltevia.news.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import nl.beltevia.news.LocalApplication;
import nl.beltevia.news.R;
import nl.beltevia.news.more.MoreFragment;
import nl.beltevia.news.page.PageFragment;
import nl.beltevia.news.splash.SplashActivity;
import nl.beltevia.news.splash.SplashFlowTest;
import nl.beltevia.news.tv_radio.TvRadioOverviewFragment;
import nl.beltevia.news.views.epoxy.models.LinkTextItemModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home screen's bottom tabs, each with its screen, opened from the launcher with the settings that a
 *  previous start cached (every request of AppEnvironment's clients fails on the blanked header names, so
 *  nothing here can show content that only a page load gives, such as the home page's section tabs). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApplication.class)
public class HomeTabsTest {
    private static Fragment select(HomeActivity activity, int tab) throws InterruptedException {
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(tab);
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test public void eachTabShowsItsScreen() throws Exception {
        SplashFlowTest.cacheSettings();
        new app.content2.UserPreferences().preferences.putBoolean("is_first_launch", false);
        Intent next = (Intent) SplashFlowTest.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertTrue(select(activity, R.id.tab_home) instanceof HomeFragment);
        Fragment latest = select(activity, R.id.tab_latest);
        assertTrue(latest instanceof PageFragment);
        assertEquals("latest", latest.requireArguments().getString("page_id"));
        assertTrue(select(activity, R.id.tab_media) instanceof TvRadioOverviewFragment);
        Fragment more = select(activity, R.id.tab_more);
        assertTrue(more instanceof MoreFragment);
        // The more menu's links come from the settings ("Over ons" in the stand-in's settings).
        assertTrue(((MoreFragment) more).controller.getAdapter().getCopyOfModels().stream()
                .anyMatch(m -> m instanceof LinkTextItemModel && "Over ons".equals(((LinkTextItemModel) m).getTitle())));
    }
}

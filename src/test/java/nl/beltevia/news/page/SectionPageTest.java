package nl.beltevia.news.page;

import static nl.beltevia.news.FromHome.find;
import static nl.beltevia.news.FromHome.home;
import static nl.beltevia.news.FromHome.settle;
import static nl.beltevia.news.FromHome.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import com.google.android.material.tabs.TabLayout;
import nl.beltevia.news.LocalApplication;
import nl.beltevia.news.R;
import nl.beltevia.news.home.HomeActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.LocalBackend;

/** The home screen's pages against the stand-in: a section tab's components and its load more, the front page's
 *  poll, the weather section's region choice and the subjects a reader follows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApplication.class, qualifiers = "w360dp-h2000dp")
public class SectionPageTest {
    @After public void stopBackend() {
        LocalBackend.stop();
    }

    private static View section(HomeActivity home, int index) throws InterruptedException {
        TabLayout tabs = home.findViewById(R.id.pageCategoryTabs);
        tabs.selectTab(tabs.getTabAt(index));
        settle();
        return home.getWindow().getDecorView();
    }

    @Test public void sectionShowsItsComponentsAndLoadMoreAppends() throws Exception {
        HomeActivity home = home();
        View screen = section(home, 2);
        // The stand-in serves the regional list five items at a time, with a load-more for the rest.
        assertNotNull(find(screen, "Nieuws uit de regio"));
        assertNotNull(find(screen, "School krijgt nieuw plein"));
        assertNull(find(screen, "Brandweer oefent in de haven"));
        tap(home, "Meer laden");
        assertNotNull(find(screen, "Brandweer oefent in de haven"));
        assertNotNull(find(screen, "Nieuwe bomen in het park"));
        assertNull(find(screen, "Meer laden"));
    }

    @Test public void pollVoteShowsTheCountedResult() throws Exception {
        HomeActivity home = home();
        tap(home, "Ja");
        // The stand-in counted the one vote: all votes are for "Ja".
        assertNotNull(find(home.getWindow().getDecorView(), "100%"));
        assertNotNull(find(home.getWindow().getDecorView(), "0%"));
    }

    @Test public void weatherRegionLoadsItsPage() throws Exception {
        HomeActivity home = home();
        View screen = section(home, 3);
        assertNotNull(find(screen, "Het weer in de stad"));
        Spinner regions = (Spinner) find(screen, "Stad").getParent();
        regions.setSelection(1);
        settle();
        assertNotNull(find(screen, "Het weer in de kust"));
        assertNotNull(find(screen, "16°"));
        assertEquals(1, regions.getSelectedItemPosition());
    }

    @Test public void followedSubjectIsKept() throws Exception {
        // News subjects show with the debug settings' subjects switched on.
        new app.debug.DebugSettingsStore(RuntimeEnvironment.getApplication()).getPreferences().edit().putBoolean("subjects_enabled", true).commit();
        HomeActivity home = home();
        section(home, 2);
        tap(home, "Cultuur");
        assertTrue(new app.content2.UserPreferences().selectedSubjects.contains("cultuur"));
    }
}

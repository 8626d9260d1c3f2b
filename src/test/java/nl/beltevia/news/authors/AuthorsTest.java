/*
 * Walks from home through the more tab to the editors overview and then to one editor's profile
 * against the local backend, checking that names from the backend's data appear on each screen.
 */
package nl.beltevia.news.authors;

import static nl.beltevia.news.FromHome.find;
import static nl.beltevia.news.FromHome.home;
import static nl.beltevia.news.FromHome.next;
import static nl.beltevia.news.FromHome.settle;
import static nl.beltevia.news.FromHome.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import nl.beltevia.news.LocalApplication;
import nl.beltevia.news.R;
import nl.beltevia.news.home.HomeActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.LocalBackend;

/** The editors overview from the more menu, and an editor's profile from a tap on them, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApplication.class)
public class AuthorsTest {
    /**
     * home() starts the backend, so each test stops it afterwards.
     */
    @After public void stopBackend() {
        LocalBackend.stop();
    }

    @Test public void profileOpensFromTheOverview() throws Exception {
        HomeActivity home = home();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.tab_more);
        settle();
        tap(home, "Editors");
        // The tap started the overview activity, and next() builds it from that intent.
        Activity overview = next(home);
        assertNotNull(find(overview.getWindow().getDecorView(), "Bram Jansen"));
        tap(overview, "Anna de Vries");
        Activity profile = next(overview);
        assertEquals(AuthorDetailActivity.class, profile.getClass());
        // The profile's heading includes the tapped editor's name.
        assertNotNull(find(profile.getWindow().getDecorView(), "Artikelen van Anna de Vries"));
    }
}

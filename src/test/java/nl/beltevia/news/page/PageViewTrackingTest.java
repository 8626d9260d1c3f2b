/*
 * Counts page.display events that EventBuilder has recorded as sent, telling pages apart by their
 * page_chapter1 property. The test opens home as a returning user through SplashFlowTest, then
 * switches bottom tabs and compares counts against a baseline taken after home first shows, since
 * pages already built may have sent views. The MediaBrowserService action is first declared
 * unbindable, so Robolectric makes bindService calls for it return false.
 */
package nl.beltevia.news.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.prefs.EventBuilder;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import nl.beltevia.news.LocalApplication;
import nl.beltevia.news.R;
import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.news.ArticleFlowTest;
import nl.beltevia.news.news.NewsArticleActivity;
import nl.beltevia.news.splash.SplashActivity;
import nl.beltevia.news.splash.SplashFlowTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.LocalBackend;

/** What the app sends to the analytics stand-in: a page view (page.display with the page's tracking info) each time a page is shown, not while it waits off screen, and one for an article it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApplication.class)
public class PageViewTrackingTest {
    @After public void stopBackend() {
        LocalBackend.stop();
    }

    /**
     * Thirty rounds of idling the main looper and sleeping 100 ms, about three seconds in all,
     * give background work time to post back and the posted results time to run; a single idle
     * would miss replies that arrive later.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    private static void select(HomeActivity home, int tab) throws InterruptedException {
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(tab);
        settle();
    }

    /**
     * Counts sent events named page.display that carry at least one page_chapter1 property equal
     * to the argument. Calling chapter1.equals keeps a null property value from throwing.
     */
    private static long pageViews(String chapter1) {
        return EventBuilder.getInstance().sent().stream().filter(e -> e.name.equals("page.display")
                && e.properties.stream().anyMatch(p -> p.name.equals("page_chapter1") && chapter1.equals(p.value))).count();
    }

    @Test public void aPageIsAPageViewEachTimeItIsShownAndSoIsAnArticle() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.media.browse.MediaBrowserService");
        LocalBackend.start();
        SplashFlowTest.onboardingDone();
        Intent next = (Intent) SplashFlowTest.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        select(home, R.id.tab_home);
        // Home's section tabs hold the latest page too, off screen: no page view yet.
        long before = pageViews("laatste-nieuws");
        // Showing the latest tab must add exactly one view for that chapter on top of the
        // baseline.
        select(home, R.id.tab_latest);
        assertEquals(before + 1, pageViews("laatste-nieuws"));
        // Leaving for the more tab and coming back counts as a second showing, so the total must
        // reach before + 2.
        select(home, R.id.tab_more);
        select(home, R.id.tab_latest);
        assertEquals(before + 2, pageViews("laatste-nieuws"));
        ArticleFlowTest.click(home, "Brug een week dicht");
        // The article screen is built from the intent that home's click started. Its view must be
        // the only one with the nieuws chapter, so the count is compared with 1 directly, not with
        // a baseline.
        Robolectric.buildActivity(NewsArticleActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        settle();
        assertEquals(1, pageViews("nieuws"));
    }
}

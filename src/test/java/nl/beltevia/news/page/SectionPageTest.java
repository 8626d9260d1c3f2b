/*
 * Drives the home screen under Robolectric in a 360 by 2000 dp window and checks what its pages
 * show as a reader uses them. Each test builds HomeActivity through the FromHome helpers and picks
 * a tab with section. It then finds, taps or brings views into sight by their visible text and
 * asserts on what appears or disappears. Two tests act below the views: pullToRefresh calls the
 * refresh listener through reflection, and the changed-quotes test pushes an edited page straight
 * into a PageFragment's view model. LocalBackend is stopped after every test, so no test finds it
 * still running from the one before.
 */
package nl.beltevia.news.page;

import static nl.beltevia.news.FromHome.find;
import static nl.beltevia.news.FromHome.home;
import static nl.beltevia.news.FromHome.settle;
import static nl.beltevia.news.FromHome.show;
import static nl.beltevia.news.FromHome.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import java.lang.reflect.Field;
import java.util.List;
import app.analytics.Success;
import nl.beltevia.news.LocalApplication;
import nl.beltevia.news.R;
import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.models.ContentItem2;
import nl.beltevia.news.models.Page;
import nl.beltevia.news.models.PageQuote;
import nl.beltevia.news.models.Quote;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.LocalBackend;

/** The home screen's pages against the stand-in: a section tab's components, its load more and pull to refresh, a page
 *  that comes in again with changed quotes, a failed load's error view and its retry, the newsletter form, the front
 *  page's poll, the weather section's region choice and the subjects a reader follows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApplication.class, qualifiers = "w360dp-h2000dp")
public class SectionPageTest {
    /**
     * Runs even when a test fails, and also covers the failed-load test, which restarts the
     * backend part way through.
     */
    @After public void stopBackend() {
        LocalBackend.stop();
    }

    /**
     * Selects the tab at this zero-based position and waits with settle for its page. The tests
     * use 2 for the regional section and 3 for the weather section. Returns the window's decor
     * view, so later searches cover the whole screen and not only this tab.
     */
    private static View section(HomeActivity home, int index) throws InterruptedException {
        TabLayout tabs = home.findViewById(R.id.pageCategoryTabs);
        tabs.selectTab(tabs.getTabAt(index));
        settle();
        return home.getWindow().getDecorView();
    }

    /** Pulls the list that shows this text down to refresh it (the swipe's own listener, as its gesture calls it). */
    private static void pullToRefresh(HomeActivity home, String text) throws Exception {
        // Climbs from the view showing the text to its nearest SwipeRefreshLayout ancestor, so the
        // text must lie inside one. The listener sits in a private field, so reflection fetches it
        // and calls onRefresh directly, starting the same reload without faking a drag.
        View view = find(home.getWindow().getDecorView(), text);
        while (!(view instanceof SwipeRefreshLayout)) view = (View) view.getParent();
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
        // Lets the reload finish before the caller asserts on the list.
        settle();
    }

    @Test public void sectionShowsItsComponentsAndLoadMoreAppends() throws Exception {
        HomeActivity home = home();
        View screen = section(home, 2);
        // The stand-in serves the regional list five items at a time, with a load-more for the rest.
        assertNotNull(find(screen, "Nieuws uit de regio"));
        assertNotNull(find(screen, "School krijgt nieuw plein"));
        // Absent before the tap: this item only arrives with a later batch.
        assertNull(find(screen, "Brandweer oefent in de haven"));
        tap(home, "Meer laden");
        assertNotNull(find(screen, "Brandweer oefent in de haven"));
        assertNotNull(find(screen, "Nieuwe bomen in het park"));
        // Once every item is loaded, the load-more row is gone.
        assertNull(find(screen, "Meer laden"));
    }

    /**
     * Refreshing after a load more must reset paging: the appended item disappears and the
     * load-more row comes back, instead of the first batch being added to what was already shown.
     */
    @Test public void pullToRefreshReloadsTheSection() throws Exception {
        HomeActivity home = home();
        View screen = section(home, 2);
        tap(home, "Meer laden");
        pullToRefresh(home, "Nieuws uit de regio");
        assertNull(find(screen, "Brandweer oefent in de haven"));
        assertNotNull(find(screen, "Meer laden"));
    }

    @Test public void reloadedSectionShowsItsChangedQuotes() throws Exception {
        HomeActivity home = home();
        section(home, 2);
        // Both quotes are first brought into view with their old texts, so the list has bound them
        // before the page changes.
        show(home, "We zijn trots op onze stad");
        show(home, "Het was een mooie dag");
        // The page fragments are children of the home fragment in the content container. Each one
        // is checked, and only the one whose loaded page has the id regio is altered.
        Fragment homeFragment = home.getSupportFragmentManager().findFragmentById(R.id.content);
        for (Fragment fragment : homeFragment.getChildFragmentManager().getFragments()) {
            if (!(fragment instanceof PageFragment)) continue;
            // pageResult is cast through Object to a MutableLiveData of Object so setValue accepts
            // a new Success. The current value must already be a Success holding a Page, or the
            // casts throw.
            MutableLiveData<Object> result = (MutableLiveData<Object>) (Object) ((PageFragment) fragment).getViewModel().pageResult;
            Page page = (Page) ((Success) result.getValue()).data;
            if (!"regio".equals(page.id)) continue;
            // The page comes in again with the same quotes, their texts changed.
            List<ContentItem2> components = page.components;
            // Each quote is replaced in the same list by a copy that keeps its id, type and other
            // fields and changes only its text. The list therefore has to spot a content change in
            // items whose identity stays the same.
            for (int i = 0; i < components.size(); i++) {
                if (components.get(i) instanceof PageQuote) {
                    PageQuote quote = (PageQuote) components.get(i);
                    components.set(i, new PageQuote(511, quote.id, quote.type, quote.alternate, quote.subjects, quote.showAnyway, "We blijven trots op onze stad", quote.from, quote.label, quote.links));
                } else if (components.get(i) instanceof Quote) {
                    Quote quote = (Quote) components.get(i);
                    components.set(i, new Quote(quote.getId(), quote.getType(), quote.getAlternate(), quote.getSubjects(), quote.getShowAnyway(), "Het was een prachtige dag", quote.from));
                }
            }
            // Re-emits the same Page object, its component list now edited in place; setValue
            // delivers it to the active observers on this thread.
            result.setValue(new Success(page));
        }
        settle();
        // The new texts must show once the re-emitted page is rendered.
        assertNotNull(show(home, "We blijven trots op onze stad"));
        assertNotNull(show(home, "Het was een prachtige dag"));
    }

    @Test public void failedLoadShowsTheErrorViewWhoseRetryLoadsAgain() throws Exception {
        HomeActivity home = home();
        // With the backend stopped, the refresh of the opening page fails.
        LocalBackend.stop();
        pullToRefresh(home, "Het laatste nieuws");
        // The page's content has given way to the error view.
        assertNull(find(home.getWindow().getDecorView(), "Het laatste nieuws"));
        LocalBackend.start();
        // Tapping the error message retries the load, now against the restarted backend, and the
        // content returns.
        tap(home, "The page could not be loaded.");
        assertNotNull(find(home.getWindow().getDecorView(), "Het laatste nieuws"));
    }

    @Test public void newsletterSubscriptionIsConfirmed() throws Exception {
        HomeActivity home = home();
        View screen = section(home, 2);
        // The form lists the stand-in's newsletters once it shows.
        show(home, "Elke ochtend het nieuws uit de regio");
        // Waits for the newsletter list to load so its entries can be tapped.
        settle();
        // One newsletter is picked, then an address is typed and the agreement box ticked, as a
        // reader does before subscribing.
        tap(home, "Dagelijks nieuws");
        ((EditText) screen.findViewById(R.id.emailInput)).setText("lezer@example.com");
        ((CheckBox) screen.findViewById(R.id.agreeCheckbox)).setChecked(true);
        tap(home, "Subscribe");
        // The confirmation repeats the typed address.
        assertNotNull(find(screen, "Subscribed with lezer@example.com"));
    }

    /**
     * No tab is selected, so the vote goes to the poll on the page home opens with.
     */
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
        // The region spinner is reached as the parent of the text view showing its selected entry.
        Spinner regions = (Spinner) find(screen, "Stad").getParent();
        // Position 1 is the second region, and choosing it loads that region's page.
        regions.setSelection(1);
        settle();
        assertNotNull(find(screen, "Het weer in de kust"));
        assertNotNull(find(screen, "16°"));
        // The selection survives the page reload instead of falling back to the first region.
        assertEquals(1, regions.getSelectedItemPosition());
    }

    @Test public void followedSubjectIsKept() throws Exception {
        // News subjects show with the debug settings' subjects switched on.
        new app.debug.DebugSettingsStore(RuntimeEnvironment.getApplication()).getPreferences().edit().putBoolean("subjects_enabled", true).commit();
        // Home is built after the flag is written, so the screen sees it from creation.
        HomeActivity home = home();
        section(home, 2);
        tap(home, "Cultuur");
        // The followed subject is stored by a lowercase key, not by the label that was tapped.
        assertTrue(new app.content2.UserPreferences().selectedSubjects.contains("cultuur"));
    }
}

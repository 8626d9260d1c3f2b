/*
 * Opens search through home's Search button and takes the screen it starts with next(home).
 * Queries are submitted through the search field's editor action. A query that matches an item
 * must show that item; an empty query afterwards must leave the no-results text shown. The backend
 * is stopped after the test.
 */
package nl.beltevia.news.search;

import static nl.beltevia.news.FromHome.find;
import static nl.beltevia.news.FromHome.home;
import static nl.beltevia.news.FromHome.next;
import static nl.beltevia.news.FromHome.settle;
import static nl.beltevia.news.FromHome.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import nl.beltevia.news.LocalApplication;
import nl.beltevia.news.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.LocalBackend;

/** Search from home's search button against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApplication.class)
public class SearchTest {
    @After public void stopBackend() {
        LocalBackend.stop();
    }

    /**
     * Sets the words, then calls onEditorAction with IME_ACTION_SEARCH, the path a keyboard's
     * search key takes, rather than clicking a button; settle then waits for the results.
     */
    private static void search(Activity screen, String words) throws InterruptedException {
        EditText field = screen.findViewById(R.id.searchField);
        field.setText(words);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    @Test public void searchFindsTheItemAndAnEmptyOneShowsTheEmptyState() throws Exception {
        Activity home = home();
        tap(home, "Search");
        Activity screen = next(home);
        search(screen, "brug");
        assertNotNull(find(screen.getWindow().getDecorView(), "Brug een week dicht"));
        // The empty search runs on the same screen right after a successful one, so the empty
        // state must replace the earlier results.
        search(screen, "");
        TextView empty = screen.findViewById(R.id.noResultsText);
        assertEquals(true, empty.isShown());
    }
}

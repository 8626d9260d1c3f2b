/*
 * Follows articles from home's links into NewsArticleActivity and the screens next to it: paging,
 * read counting, live blog socket updates, the third-party live blog, the web page, the photo
 * viewer and the article menu. The tall w360dp-h2000dp screen lets more rows be laid out and
 * shown, which find() and click() need because they only match shown views. home() starts
 * LocalBackend and reaches home. publish() and publishEvent() post over HTTP to LocalBackend,
 * which forwards to the connected sockets and replies with how many got the message.
 */
package nl.beltevia.news.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import nl.beltevia.news.LocalApplication;
import nl.beltevia.news.R;
import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.page.web.WebPageActivity;
import nl.beltevia.news.photo_viewer.PhotoViewerActivity;
import nl.beltevia.news.splash.SplashActivity;
import nl.beltevia.news.splash.SplashFlowTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.LocalBackend;

/** Articles, reached from the start: a tapped article link on the home page opens the article screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApplication.class, qualifiers = "w360dp-h2000dp")
public class ArticleFlowTest {
    @After public void stopBackend() {
        LocalBackend.stop();
    }

    /**
     * Like FormsTest.settle: each round drains the main looper and then sleeps 100 ms so
     * background work can post back.
     */
    static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    /** The visible text views under root whose text starts with text. */
    static java.util.List<View> find(View root, String text) {
        // Searches depth-first, so matches come in tree order. Text is trimmed before the prefix
        // test, and isShown() excludes views with a hidden ancestor.
        java.util.List<View> found = new java.util.ArrayList<>();
        if (root instanceof TextView && ((TextView) root).getText().toString().trim().startsWith(text) && root.isShown()) found.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) found.addAll(find(g.getChildAt(i), text));
        }
        return found;
    }

    /** From the launcher to home, as a returning user. */
    static HomeActivity home() throws Exception {
        LocalBackend.start();
        SplashFlowTest.onboardingDone();
        Intent next = (Intent) SplashFlowTest.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        settle(30);
        // The empty loop pops every intent home started while loading, so a test's later
        // getNextStartedActivity returns only what its own tap caused.
        while (shadowOf(home).getNextStartedActivity() != null) { }
        return home;
    }

    /** Taps the first view showing text that, or whose row, takes taps. */
    public static void click(Activity activity, String text) {
        // Starts from the decor view, so the whole window is searched.
        click(activity.getWindow().getDecorView(), text);
    }

    static void click(View root, String text) {
        for (View view : find(root, text)) {
            // Walks from each matching view up through its parents until one has a click listener.
            // The walk ends when a parent is not a View, which is the case above the root.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    v.performClick();
                    return;
                }
            }
        }
        // Reached when no shown view matches, or when none of the matches or their ancestors has a
        // click listener.
        throw new AssertionError("nothing that shows " + text + " takes a tap");
    }

    @Test public void anArticleLinkOpensTheArticle() throws Exception {
        HomeActivity home = home();
        click(home, "Nieuw stadhuis geopend");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(NewsArticleActivity.class.getName(), intent.getComponent().getClassName());
        NewsArticleActivity article = Robolectric.buildActivity(NewsArticleActivity.class, intent).setup().get();
        settle(30);
        // Exactly one shown view starts with this text, so the text is not duplicated.
        assertEquals(1, find(article.getWindow().getDecorView(), "Het nieuwe stadhuis aan de Markt").size());
        // The stand-in's pagination put the next article beside it: a swipe shows it.
        ViewPager pager = article.findViewById(R.id.fragmentPager);
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        settle(30);
        assertEquals(1, find(article.getWindow().getDecorView(), "De brug over de rivier").size());
    }

    @Test public void aMissingArticleShowsItsMessageAndReloadsWithoutThrowing() throws Exception {
        HomeActivity home = home();
        // A copy-on-write list, because the handler can be called from any thread.
        java.util.List<Throwable> uncaught = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Collects uncaught errors from every thread; the finally block puts the previous handler
        // back so other tests are unaffected.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            // A link (a push's or a page's) to an article the stand-in doesn't have, routed as the app routes links.
            app.href.AppUtils.openHref(new nl.beltevia.news.models.Href("/page/article/missing"), home, null, null, null, null, null, 0);
            NewsArticleActivity article = Robolectric.buildActivity(NewsArticleActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            settle(20);
            assertEquals(1, find(article.getWindow().getDecorView(), "The article could not be loaded.").size());
            // An empty list means no thread threw while loading or reloading the missing article.
            assertEquals(java.util.List.of(), uncaught);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    @Test public void eachArticleShownCountsOnceAsRead() throws Exception {
        HomeActivity home = home();
        click(home, "Nieuw stadhuis geopend");
        NewsArticleActivity article = Robolectric.buildActivity(NewsArticleActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        settle(30);
        android.content.SharedPreferences analytics = article.getSharedPreferences("analytics_prefs", 0);
        // The first article shown counts once.
        assertEquals(1, analytics.getInt("articles_read_counter", 0));
        ViewPager pager = article.findViewById(R.id.fragmentPager);
        // Moving to the second article adds one read, and moving back to the first adds none, so
        // the total is 2, not 3.
        pager.setCurrentItem(1);
        settle(30);
        pager.setCurrentItem(0);
        settle(10);
        assertEquals(2, analytics.getInt("articles_read_counter", 0));
    }

    /** An editor's live-blog message, posted to the stand-in, which sends it over the page's socket; returns how many got it. */
    static int publish(String pageId, String message) throws Exception {
        // The message is the raw POST body, and the path names the page whose socket gets it.
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL("http://localhost:4010/selritia/" + pageId).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.getOutputStream().write(message.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String reply = new String(post.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // Every non-digit is stripped before parsing, so a reply "sent: 2" gives 2. A reply "1 of
        // 2" would give 12, and a reply with no digits throws NumberFormatException.
        return Integer.parseInt(reply.replaceAll("\\D", ""));
    }

    @Test public void aLiveBlogMessageAddsAnItem() throws Exception {
        HomeActivity home = home();
        click(home, "Live: de gemeenteraad");
        NewsArticleActivity article = Robolectric.buildActivity(NewsArticleActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        settle(20);
        // The live blog's existing item must already be shown before the new one is published.
        assertEquals(1, find(article.getWindow().getDecorView(), "De raad is in vergadering").size());
        // The added item lb-3 holds a text child whose text is what the final assertion looks for.
        String message = "{\"action\": \"addItem\", \"shouldShowImmediately\": true, \"data\": {\"id\": \"lb-3\", \"type\": \"group\", "
                + "\"updatedAt\": \"2026-05-01T20:00:00Z\", \"content\": [{\"id\": \"lb-3-text\", \"type\": \"text\", \"text\": \"<p>De raad stemt voor de nieuwe brug.</p>\"}]}}";
        // The page's socket is open once the stand-in hands the message to a client.
        for (int i = 0; i < 50 && publish("liveblog-1", message) == 0; i++) settle(1);
        // Gives the app time to turn the received message into a shown item.
        settle(20);
        assertEquals(1, find(article.getWindow().getDecorView(), "De raad stemt voor de nieuwe brug").size());
    }

    @Test public void aLiveBlogTakesMessagesAgainAfterTheReaderTurnsBackToIt() throws Exception {
        HomeActivity home = home();
        click(home, "Live: de gemeenteraad");
        NewsArticleActivity article = Robolectric.buildActivity(NewsArticleActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        settle(20);
        // Two articles on, the pager takes the live blog's view down; back on it, the live blog has a new view.
        ViewPager pager = article.findViewById(R.id.fragmentPager);
        // Passing false skips the smooth scroll, so each page change happens in one step.
        pager.setCurrentItem(2, false);
        settle(20);
        pager.setCurrentItem(0, false);
        settle(20);
        String message = "{\"action\": \"addItem\", \"shouldShowImmediately\": true, \"data\": {\"id\": \"lb-3\", \"type\": \"group\", "
                + "\"updatedAt\": \"2026-05-01T20:00:00Z\", \"content\": [{\"id\": \"lb-3-text\", \"type\": \"text\", \"text\": \"<p>De raad stemt voor de nieuwe brug.</p>\"}]}}";
        // A count of 0 means no client is connected yet. The loop retries up to 50 times, settling
        // between tries, until the rebuilt view's socket gets the message.
        for (int i = 0; i < 50 && publish("liveblog-1", message) == 0; i++) settle(1);
        settle(20);
        assertEquals(1, find(article.getWindow().getDecorView(), "De raad stemt voor de nieuwe brug").size());
    }

    /** An editor's post to the stand-in of the third-party live blog, which sends it to the event's socket.io clients; returns how many got it. */
    static int publishEvent(String eventId, String name, String json) throws Exception {
        // The path holds the event id and the event name that the clients receive.
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL("http://localhost:4010/quarovex/" + eventId + "/" + name).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return Integer.parseInt(new String(post.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).replaceAll("\\D", ""));
    }

    @Test public void theThirdPartyLiveBlogShowsTheStandInsEvents() throws Exception {
        LocalBackend.start();
        // The screen is built directly from an intent carrying the event id, without going through
        // home.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), nl.beltevia.news.news.selritia.SelritiaActivity.class)
                .putExtra("selritia_event_id", "match-1");
        Activity blog = Robolectric.buildActivity(nl.beltevia.news.news.selritia.SelritiaActivity.class, intent).setup().get();
        settle(20);
        java.util.ArrayList<View> rows = new java.util.ArrayList<>();
        // findViewsWithText adds every view whose text contains the given text, ignoring case, to
        // rows.
        blog.getWindow().getDecorView().findViewsWithText(rows, "De wedstrijd is begonnen", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, rows.size());
        String post = "{\"nid\": \"n3\", \"time\": 1777661000, \"content\": \"<p>Rust: 1-0.</p>\", \"comments\": []}";
        // The event's socket is open once the stand-in hands the post to a client.
        for (int i = 0; i < 50 && publishEvent("match-1", "publish-news", post) == 0; i++) settle(1);
        settle(10);
        // The same list is reused and appended to, so 2 means the first post plus the new one.
        blog.getWindow().getDecorView().findViewsWithText(rows, "Rust: 1-0.", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(2, rows.size());
    }

    @Test public void theThirdPartyLiveBlogsTimelineShowsEachMomentOnce() throws Exception {
        LocalBackend.start();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), nl.beltevia.news.news.selritia.SelritiaActivity.class)
                .putExtra("selritia_event_id", "match-1");
        Activity blog = Robolectric.buildActivity(nl.beltevia.news.news.selritia.SelritiaActivity.class, intent).setup().get();
        settle(20);
        String post = "{\"nid\": \"n3\", \"time\": 1777661000, \"content\": \"<p>Aftrap.</p>\", \"comments\": []}";
        // The event's socket is open once the stand-in hands the post to a client.
        for (int i = 0; i < 50 && publishEvent("match-1", "publish-news", post) == 0; i++) settle(1);
        // Two goals in the first half, each published as it happens.
        publishEvent("match-1", "publish-timeline", "{\"icon\": \"\", \"period\": 1, \"time\": 12, \"team\": \"team-utrecht\"}");
        settle(10);
        publishEvent("match-1", "publish-timeline", "{\"icon\": \"\", \"period\": 1, \"time\": 30, \"team\": \"team-utrecht\"}");
        settle(10);
        assertEquals(2, ((ViewGroup) blog.findViewById(R.id.news_list_match_timeline_teama_first_rl)).getChildCount());
    }

    @Test public void aWebLinkOpensTheWebPage() throws Exception {
        HomeActivity home = home();
        click(home, "Programmagids op de website");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), intent.getComponent().getClassName());
        WebPageActivity web = Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
        // The URL is LocalBackend's base address plus the web path of the tapped link.
        assertEquals("http://localhost:4010/web/programmagids", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        // The tapped link's text appears exactly once on the web page screen.
        assertEquals(1, find(web.getWindow().getDecorView(), "Programmagids op de website").size());
    }

    @Test public void anImageOpensThePhotoViewerAtItsIndex() throws Exception {
        HomeActivity home = home();
        click(home, "Nieuw stadhuis geopend");
        NewsArticleActivity article = Robolectric.buildActivity(NewsArticleActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        settle(20);
        java.util.ArrayList<View> images = new java.util.ArrayList<>();
        // Images are found by a content description containing "Stadhuis", not by their text.
        article.getWindow().getDecorView().findViewsWithText(images, "Stadhuis", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        images.get(0).performClick();
        Intent intent = shadowOf(article).getNextStartedActivity();
        PhotoViewerActivity viewer = Robolectric.buildActivity(PhotoViewerActivity.class, intent).setup().get();
        // The viewer opens at index 0 because the first matching image was tapped.
        assertEquals(0, ((ViewPager) viewer.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(1, find(viewer.getWindow().getDecorView(), "Stadhuis").size());
    }

    /** The article screen, opened from home's article link. */
    static NewsArticleActivity openArticle() throws Exception {
        HomeActivity home = home();
        click(home, "Nieuw stadhuis geopend");
        // Unlike the other tests, the activity is also made visible before it is returned.
        NewsArticleActivity article = Robolectric.buildActivity(NewsArticleActivity.class, shadowOf(home).getNextStartedActivity()).setup().visible().get();
        settle(20);
        return article;
    }

    @Test public void theArticleMenuReadsAloud() throws Exception {
        NewsArticleActivity article = openArticle();
        android.view.MenuItem readAloud = article.getAppBar().getMenu().findItem(R.id.action_read_aloud);
        assertTrue(readAloud.isVisible());
        // Calls the menu handler directly instead of tapping the item.
        article.onOptionsItemSelected(readAloud);
        settle(20);
        assertEquals(View.VISIBLE, article.findViewById(R.id.ttsPlayer).getVisibility());
    }

    @Test public void theLanguageSheetLoadsTheArticleInTheChosenLanguage() throws Exception {
        NewsArticleActivity article = openArticle();
        android.view.MenuItem language = article.getAppBar().getMenu().findItem(R.id.action_language);
        assertTrue(language.isVisible());
        article.onOptionsItemSelected(language);
        settle(5);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Taps the "English" row inside the language sheet's own window.
        click(sheet.getWindow().getDecorView(), "English");
        settle(20);
        // The sheet closes once a language is chosen.
        assertTrue(!sheet.isShowing());
        // lastHeaders is keyed by request path. The double slash comes from the article href being
        // appended after /page/, and the checked header is the chosen language's code.
        assertEquals("en", LocalBackend.start().lastHeaders.get("/page//page/article/article-1").getFirst("Accept-Language"));
    }
}

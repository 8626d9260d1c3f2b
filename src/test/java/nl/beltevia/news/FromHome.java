/*
 * Drives the app in Robolectric the way a user would. home() starts the local backend, records
 * onboarding as done, runs the splash screen, and builds the home activity from the intent the
 * splash screen started. show() and tap() search the visible view tree for a text, scrolling
 * visible lists one screen at a time until the text appears; tap() then clicks the nearest
 * clickable ancestor. next() builds whichever activity was started most recently. Each step that
 * changes the screen ends in settle(), so that background loads can post their results before the
 * next search.
 */
package nl.beltevia.news;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.splash.SplashActivity;
import nl.beltevia.news.splash.SplashFlowTest;
import org.robolectric.Robolectric;

/** Reaches the screens as a person does: the start as a returning user opens home; taps on the texts shown. */
public final class FromHome {
    /**
     * Only static helpers live here, so the class is never instantiated.
     */
    private FromHome() {
    }

    /** Starts from the launcher (the stand-in running, onboarding done) and shows home. */
    public static HomeActivity home() throws Exception {
        server.LocalBackend.start();
        SplashFlowTest.onboardingDone();
        // The value launch returns is used as the intent the splash screen started on its way out,
        // and home is built from it.
        Intent next = (Intent) SplashFlowTest.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        settle();
        return home;
    }

    /** Lets the screens load (at most 3 s). */
    public static void settle() throws InterruptedException {
        // Thirty rounds of 100 ms is about 3 s. Idling before each sleep runs whatever was posted,
        // and the sleep gives background threads time to post more.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    /** The shown view whose text is this (list rows end in non-breaking spaces), or null. */
    public static TextView find(View view, String text) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped as a whole.
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().replace('\u00a0', ' ').strip().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            // The search is depth-first, so the first match in child order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view that shows this text, the lists scrolled down to it. */
    public static View show(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        View view = find(root, text);
        // Each round scrolls every scrollable list once and then searches again from the root. It
        // stops after 30 rounds, or earlier when no list can scroll further.
        for (int i = 0; view == null && i < 30 && scroll(root); i++) view = find(root, text);
        // If the text never appears, the test fails with that text as the message.
        assertNotNull(text, view);
        return view;
    }

    /** Taps the shown text (its nearest clickable view, the lists scrolled down to it) and lets the screen react. */
    public static void tap(Activity activity, String text) throws InterruptedException {
        View view = show(activity, text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    /** Scrolls the shown lists a screen down; false when none could. */
    private static boolean scroll(View view) {
        boolean scrolled = false;
        // Only visible lists that can still scroll down are moved, each by its own height. Idling
        // afterwards lets the adapter bind the new rows before the next search. A list that
        // scrolls returns at once, so lists nested inside it are not scrolled in the same pass.
        if (view instanceof RecyclerView && view.isShown() && view.canScrollVertically(1)) {
            view.scrollBy(0, view.getHeight());
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        if (view instanceof ViewGroup) {
            // The |= makes every list in the tree scroll in this pass, not just the first one
            // found.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrolled |= scroll(((ViewGroup) view).getChildAt(i));
        }
        return scrolled;
    }

    /** Opens the screen that the activity started last. */
    public static Activity next(Activity activity) throws InterruptedException {
        // Robolectric records started intents, and this call consumes the most recent one. If
        // nothing was started, the assert fails.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        Class<? extends Activity> type;
        try {
            // The activity class comes from the intent's explicit component; a class that cannot
            // be found becomes a test failure.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Activity next = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return next;
    }
}

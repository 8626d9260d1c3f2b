/*
 * Drives the first launch end to end under Robolectric, with LocalBackend serving content.
 * SplashFlowTest.launch runs the splash screen and returns the intent it starts; that intent must
 * target OnboardingActivity, and it is then used to build the onboarding screen. One test walks
 * every pager page by pressing the next action and gathers all visible texts on the way, then
 * checks that home is started and the first-launch flag is cleared. The other test clicks the
 * second language on the first page and reads the stored choice. Each test starts the backend
 * itself, and the @After hook stops it.
 */
package nl.beltevia.news.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import app.content2.UserPreferences;
import java.util.ArrayList;
import java.util.List;
import nl.beltevia.news.LocalApplication;
import nl.beltevia.news.R;
import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.splash.SplashActivity;
import nl.beltevia.news.splash.SplashFlowTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.LocalBackend;

/** The first start, against the stand-in: the splash screen opens onboarding, whose interests page shows the
 *  stand-in's topics, and whose pages lead to home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApplication.class)
public class OnboardingFlowTest {
    @After public void stopBackend() {
        LocalBackend.stop();
    }

    @Test public void firstStartGoesThroughOnboardingToHome() throws Exception {
        LocalBackend.start();
        Intent next = (Intent) SplashFlowTest.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        ViewPager2 pager = onboarding.findViewById(R.id.viewPager);
        List<String> texts = new ArrayList<>();
        // The loop runs once per adapter item, so it also presses next on the last page; that
        // final press is what must start HomeActivity, which getNextStartedActivity reads after
        // the loop.
        for (int page = 0; page < pager.getAdapter().getItemCount(); page++) {
            // Idling the main looper first lets the pager settle on the page the previous click
            // chose, so getCurrentItem must equal the loop index: after two clicks it must be 2.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
            // Texts are gathered on every page, so the topic check below holds whichever index the
            // interests page has.
            collectTexts(pager, texts);
            onboarding.findViewById(R.id.actionNext).performClick();
        }
        // The interests page lists the stand-in's topics (stubs/server/content/topics.json).
        assertTrue(texts.containsAll(List.of("Breaking", "Sport", "Stad", "Provincie")));
        Intent home = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertFalse(new UserPreferences().preferences.getBoolean("is_first_launch"));
    }

    @Test public void theLanguagePageLetsTheReaderPickTheOtherLanguage() throws Exception {
        LocalBackend.start();
        Intent next = (Intent) SplashFlowTest.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first page offers Dutch and Frisian, each by its flag.
        View frisian = onboarding.findViewById(R.id.otherLanguage);
        assertTrue(frisian.isShown());
        frisian.performClick();
        // The choice is read from the selected_language key in the language_preferences file,
        // opened with mode 0 (private); the null default makes the assertion fail when nothing was
        // written.
        assertEquals("fy", onboarding.getSharedPreferences("language_preferences", 0).getString("selected_language", null));
    }

    /**
     * Depth-first walk from the given root. A TextView's text is appended, and a ViewGroup's
     * children are visited in child order; a view that is neither adds nothing. Off-screen pages
     * are visited too, as long as they are attached as children.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }
}

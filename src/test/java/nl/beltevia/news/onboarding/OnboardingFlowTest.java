package nl.beltevia.news.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.viewpager2.widget.ViewPager2;
import app.content2.UserPreferences;
import nl.beltevia.news.LocalApplication;
import nl.beltevia.news.R;
import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.splash.SplashActivity;
import nl.beltevia.news.splash.SplashFlowTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The first start: the splash screen opens onboarding, whose pages lead to home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApplication.class)
public class OnboardingFlowTest {
    @Test public void firstStartGoesThroughOnboardingToHome() throws Exception {
        SplashFlowTest.cacheSettings();
        Intent next = (Intent) SplashFlowTest.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        ViewPager2 pager = onboarding.findViewById(R.id.viewPager);
        for (int page = 0; page < pager.getAdapter().getItemCount(); page++) {
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
            onboarding.findViewById(R.id.actionNext).performClick();
        }
        Intent home = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertFalse(new UserPreferences().preferences.getBoolean("is_first_launch"));
    }
}

package app.npo.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import app.content2.UserPreferences;
import java.net.HttpURLConnection;
import java.net.URL;
import nl.beltevia.news.LocalApplication;
import nl.beltevia.news.auth.AuthActivity;
import nl.beltevia.news.home.HomeActivity;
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

/** With the debug flag profiles_enabled, home's start-up check creates an anonymous session at the stand-in,
 *  and the next start refreshes it there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnonymousSessionTest.ProfilesApplication.class)
public class AnonymousSessionTest {
    /** A start with the debug flag profiles_enabled set, as the debug settings leave it for the next start. */
    public static class ProfilesApplication extends LocalApplication {
        @Override public void onCreate() {
            getSharedPreferences("debug_settings", Context.MODE_PRIVATE).edit().putBoolean("profiles_enabled", true).commit();
            super.onCreate();
        }
    }

    @After public void stopBackend() {
        LocalBackend.stop();
    }

    private static String startHomeAndReadToken() throws Exception {
        Intent next = (Intent) SplashFlowTest.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Robolectric.buildActivity(HomeActivity.class, next).setup();
        SharedPreferences session = RuntimeEnvironment.getApplication().getSharedPreferences("profile_prefs", Context.MODE_PRIVATE);
        String previous = session.getString("anonymous_access_token", null);
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String token = session.getString("anonymous_access_token", null);
            if (token != null && !token.equals(previous)) return token;
            Thread.sleep(100);
        }
        return session.getString("anonymous_access_token", null);
    }

    /** The stand-in's answer to a profile request with this session's token. */
    private static int profileStatus(String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:4010/profile").openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + token);
        return connection.getResponseCode();
    }

    @Test public void anonymousSessionIsCreatedThenRefreshed() throws Exception {
        LocalBackend.start();
        SplashFlowTest.onboardingDone();
        // The profiles upgrade of onboarding is done too, as OnboardingActivity records it.
        new UserPreferences().preferences.putBoolean("user_setting_should_see_profiles_upgrade_flow", false);
        String created = startHomeAndReadToken();
        assertNotNull(created);
        assertEquals(200, profileStatus(created));
        // With the new session the device registered its push token at the stand-in.
        assertNotNull(RuntimeEnvironment.getApplication().getSharedPreferences("profile_prefs", Context.MODE_PRIVATE).getString("device_token", null));
        String refreshed = startHomeAndReadToken();
        assertNotNull(refreshed);
        assertNotEquals(created, refreshed);
        // The refresh ended the old session at the stand-in.
        assertEquals(200, profileStatus(refreshed));
        assertEquals(401, profileStatus(created));
    }

    /** The sign-in screen runs the login flow; the sign-in stand-in's page comes back cancelled, so it closes cancelled. */
    @Test public void signInComesBackCancelled() throws Exception {
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}

/*
 * Drives the splash screen in Robolectric and checks where it leads: a retry dialog when settings
 * cannot be fetched, home when LocalBackend or an earlier cached copy supplies them, and a
 * forced-update dialog when the served settings require a newer version. The static helpers
 * launch, cacheSettings and onboardingDone are shared with the tv/radio tests, which reach home
 * through the same launch. The state shared between tests is the process-wide LocalBackend, the
 * "stub.content" system property and the preferences that onboardingDone writes. stopBackend
 * resets the first two after every test, and each test writes the preferences before it launches.
 */
package nl.beltevia.news.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import analytics.SettingsRepository;
import app.api.SettingsApi;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.LocalApplication;
import nl.beltevia.news.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import app.content2.UserPreferences;

/** The splash flow from the launcher through the real DI and AppEnvironment's clients, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApplication.class)
public class SplashFlowTest {
    /**
     * Runs after every test, including ones that never started the backend, so a running server or
     * a content override cannot carry over into the next test.
     */
    @After public void stopBackend() {
        server.LocalBackend.stop();
        System.clearProperty("stub.content");
    }

    /** Launches the splash screen as the launcher does and waits (at most 15 s) until it starts the next screen or shows a dialog.
     *  It is not made visible: it cancels every draw until then (SplashPreDrawListener). */
    public static Object launch(Class<? extends Activity> type, Intent intent) throws InterruptedException {
        // Brings the activity to resumed without idling the main looper, so the splash's posted
        // work only runs inside the polling loop below.
        Activity activity = Robolectric.buildActivity(type, intent).create().start().postCreate(null).resume().get();
        for (int i = 0; i < 150; i++) {
            // Runs every main-looper task posted so far, letting results of background work land
            // before the two checks.
            shadowOf(Looper.getMainLooper()).idle();
            // A started screen is checked before a dialog, so if both happen in the same round the
            // intent is returned; peek leaves the intent queued.
            Intent next = shadowOf(activity).peekNextStartedActivity();
            if (next != null) return next;
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) return dialog;
            // A real sleep, because the settings request runs off the main thread and needs wall
            // time, not just looper idling.
            Thread.sleep(100);
        }
        throw new AssertionError("splash neither moved on nor showed a dialog");
    }

    /** Fills the settings cache ("config_preferences"/"settings") through SettingsRepository against the stand-in,
     *  as a previous successful start leaves it; the stand-in is stopped after. */
    public static void cacheSettings() {
        try {
            server.LocalBackend.start();
            // The repository uses the application context and a SettingsApi aimed at LocalBackend,
            // so it writes the same cache the splash later reads.
            SettingsRepository repository = new SettingsRepository(RuntimeEnvironment.getApplication(), new SettingsApi("http://localhost:4010/", null, 5));
            // runBlocking runs the suspending refreshSettings on the test thread by passing its
            // continuation through; the returned Boolean must be true, meaning the refresh
            // succeeded and the cache is filled.
            assertTrue((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repository.refreshSettings(null, cont)));
        } catch (Exception e) {
            // Checked exceptions from start or runBlocking become an AssertionError, so callers
            // need no throws clause.
            throw new AssertionError(e);
        } finally {
            // The server is stopped even on failure; after a success this leaves a launch with no
            // backend, which must fall back to the cache.
            server.LocalBackend.stop();
        }
    }

    /** Records onboarding as done, the way OnboardingActivity.completeOnboarding records it. */
    public static void onboardingDone() {
        new UserPreferences().preferences.putBoolean("is_first_launch", false);
        // The version key is written straight to the underlying SharedPreferences with
        // UserPreferences.version, alongside the first-launch flag set through the wrapper.
        new UserPreferences().preferences.prefs.edit().putInt("onboarding_upgrade_flow_version", UserPreferences.version).apply();
    }

    @Test public void failingSettingsShowTheRetryDialog() throws Exception {
        onboardingDone();   // the backend is not running: the settings request fails
        // The cast throws ClassCastException if the splash started a screen instead of showing a
        // dialog.
        Dialog dialog = (Dialog) launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // alertTitle is appcompat's AlertDialog title view, so this expects an appcompat
        // AlertDialog.
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(dialog.getContext().getString(R.string.splash_network_error_title), title.getText().toString());
    }

    @Test public void settingsFromTheStandInLeadToHome() throws Exception {
        // Started before launch so the splash's first settings request succeeds without needing
        // any cache.
        server.LocalBackend.start();
        onboardingDone();
        Intent next = (Intent) launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    /** When the settings request fails, the copy that a previous start cached is used. */
    @Test public void cachedSettingsLeadToHome() throws Exception {
        // cacheSettings leaves the backend stopped, so only the cached copy can lead this launch
        // home.
        cacheSettings();
        onboardingDone();
        Intent next = (Intent) launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test public void newerRequiredVersionShowsTheForcedUpdateDialog() throws Exception {
        Path content = Files.createTempDirectory("content");
        String settings = Files.readString(Paths.get("stubs/server/content/settings.json"));
        // replaceFirst on the first "{" inserts a requiredUpdate object as the first field of the
        // top-level object, with a minVersion of 99.0.0 and the title asserted below.
        Files.writeString(content.resolve("settings.json"), settings.replaceFirst("\\{", "{\"requiredUpdate\": {\"minVersion\": \"99.0.0\", \"title\": \"Update required\"},"));
        // The override directory holds only what is written here, so vendors.json is copied next
        // to the edited settings.
        Files.copy(Paths.get("stubs/server/content/vendors.json"), content.resolve("vendors.json"));
        // Set before LocalBackend.start; stopBackend clears it afterwards.
        System.setProperty("stub.content", content.toString());
        server.LocalBackend.start();
        onboardingDone();
        Dialog dialog = (Dialog) launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertEquals("Update required", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }
}

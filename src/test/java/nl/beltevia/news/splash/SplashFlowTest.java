package nl.beltevia.news.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;
import nl.beltevia.news.LocalApplication;
import nl.beltevia.news.R;
import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.onboarding.OnboardingActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import app.content2.UserPreferences;

/** The splash flow from the launcher through the real DI against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApplication.class)
public class SplashFlowTest {
    @After public void stopBackend() {
        server.LocalBackend.stop();
        System.clearProperty("stub.content");
    }

    /** Launches the splash screen as the launcher does and waits (at most 15 s) until it starts the next screen or shows a dialog. */
    static Object launch(Class<? extends Activity> type, Intent intent) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).peekNextStartedActivity();
            if (next != null) return next;
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) return dialog;
            Thread.sleep(100);
        }
        throw new AssertionError("splash neither moved on nor showed a dialog");
    }

    static void firstLaunchDone(boolean done) {
        new UserPreferences().preferences.putBoolean("is_first_launch", !done);
    }

    @Test public void goodSettingsReachHome() throws Exception {
        server.LocalBackend.start();
        firstLaunchDone(true);
        Object next = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertEquals(HomeActivity.class.getName(), ((Intent) next).getComponent().getClassName());
    }

    @Test public void failingSettingsShowTheRetryDialog() throws Exception {
        firstLaunchDone(true);   // the backend is not running: the settings request fails
        Dialog dialog = (Dialog) launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(dialog.getContext().getString(R.string.splash_network_error_title), title.getText().toString());
    }

    @Test public void newerRequiredVersionShowsTheUpdateDialog() throws Exception {
        Path content = Files.createTempDirectory("content");
        Path from = Paths.get("stubs/server/content");
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Path to = content.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(to); else Files.copy(f, to);
            }
        }
        Path settings = content.resolve("settings.json");
        String json = Files.readString(settings);
        Files.writeString(settings, json.replaceFirst("\\{", "{\"requiredUpdate\": {\"minVersion\": \"99.0.0\", \"title\": \"Update required\", \"message\": \"Please update\"},"));
        System.setProperty("stub.content", content.toString());
        server.LocalBackend.start();
        firstLaunchDone(true);
        Dialog dialog = (Dialog) launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("Update required", title.getText().toString());
    }

    @Test public void firstStartGoesThroughOnboardingToHome() throws Exception {
        server.LocalBackend.start();
        firstLaunchDone(false);
        Intent onboarding = (Intent) launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertEquals(OnboardingActivity.class.getName(), onboarding.getComponent().getClassName());
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class, onboarding).setup().get();
        // The next action pages through to the last page, where it ends onboarding.
        for (int i = 0; i < 10 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            activity.findViewById(R.id.actionNext).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertNotNull(home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(Boolean.FALSE, new UserPreferences().preferences.getBoolean("is_first_launch"));
    }
}

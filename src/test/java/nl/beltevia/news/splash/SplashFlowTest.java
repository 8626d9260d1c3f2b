package nl.beltevia.news.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import nl.beltevia.news.LocalApplication;
import nl.beltevia.news.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import app.content2.UserPreferences;

/** The splash flow from the launcher through the real DI. (The flows past a loaded settings request wait on
 *  DeviceHeaderInterceptor's blanked header names, which make every request to the backend fail.) */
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

    @Test public void failingSettingsShowTheRetryDialog() throws Exception {
        firstLaunchDone(true);   // the backend is not running: the settings request fails
        Dialog dialog = (Dialog) launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(dialog.getContext().getString(R.string.splash_network_error_title), title.getText().toString());
    }
}

/*
 * Checks that exactly one activity in the app's package answers a MAIN/LAUNCHER intent, and that
 * it is the splash activity.
 */
package nl.beltevia.news;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApplication.class)
public class LauncherTest {
    @Test public void launcherIntentResolvesToSplash() {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(launcher, 0);
        // Because there is exactly one match, LaunchApp's pick of the first launcher match is
        // never ambiguous.
        assertEquals(1, found.size());
        assertEquals("nl.beltevia.news.splash.SplashActivity", found.get(0).activityInfo.name);
    }
}

/*
 * Runs the app's start inside Robolectric, as a JUnit test that main can also trigger. It starts
 * the local backend, optionally records onboarding as done, and resolves the launcher activity
 * from the manifest. It then follows up to five activities, each started by the previous one: for
 * each it lets the flow run, makes the screen visible, lets its content load, prints the view tree
 * and any showing dialog, and optionally saves a PNG. The backend is stopped in finally, even when
 * a screen throws.
 */
package nl.beltevia.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The program's start: launches the manifest's launcher activity the way the home screen would, follows the
 *  activities it starts, with the backend stand-in running, prints each screen (view classes, ids, texts); with -Dscreenshot.dir=DIR saves a PNG
 *  of each (native graphics, x86). Run: mvn -q test-compile exec:exec */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = LocalApplication.class)
public class LaunchApp {
    @Test public void launch() throws Exception {
        server.LocalBackend.start();   // the backend stand-in on localhost:4010 (stubs/server)
        try {
            run();
        } finally {
            server.LocalBackend.stop();
        }
    }

    private void run() throws Exception {
        var ctx = RuntimeEnvironment.getApplication();
        // -Dreturning.user=true: onboarding is recorded as done, the way OnboardingActivity.completeOnboarding records it.
        if (Boolean.getBoolean("returning.user")) {
            var store = new app.content2.UserPreferences().preferences;
            store.putBoolean("is_first_launch", false);
            store.prefs.edit().putInt("onboarding_upgrade_flow_version", app.content2.UserPreferences.version).apply();
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(launcher, 0);
        // A manifest without a launcher entry fails here with a message rather than with an index
        // error.
        if (found.isEmpty()) throw new AssertionError("no launcher activity in the manifest");
        // The first match is used; LauncherTest checks that there is exactly one.
        String cls = found.get(0).activityInfo.name;
        System.out.println("launcher activity: " + cls);
        // The copy keeps the MAIN action, the LAUNCHER category and the package, and adds the
        // explicit class so Robolectric can build it.
        Intent next = new Intent(launcher).setClassName(ctx, cls);
        // The loop ends when a screen starts nothing (next is null) or after five screens, so
        // activities that keep starting each other cannot loop forever.
        for (int screens = 0; next != null && screens < 5; screens++) {
            String name = next.getComponent().getClassName();
            Class<? extends Activity> ac;
            try {
                ac = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                // A component named in an intent but missing from the build ends the run quietly
                // instead of failing it.
                System.out.println("activity " + name + " is not in the build yet");
                return;
            }
            // The chain stops short of visible(), which setup() would also call, so the lines
            // below decide when the window is attached.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(ac, next).create().start().postCreate(null).resume();
            Activity a = controller.get();
            // The launcher (the splash screen) cancels every draw until it moves on or shows a dialog
            // (SplashPreDrawListener): its flow runs before it is made visible. Other screens are made
            // visible at once; the looper then runs while their content loads.
            for (int i = 0; i < 250 && screens == 0 && !a.isFinishing() && !dialogShown(); i++) settle();
            // A screen that already finished is never made visible, so its root keeps a size of 0
            // and save() skips it.
            if (!a.isFinishing()) controller.visible();
            // Thirty more rounds, about 3 s, let the visible screen load its content before the
            // dump.
            for (int i = 0; i < 30; i++) settle();
            View root = a.getWindow().getDecorView();
            System.out.println("== screen " + name);
            dump(root, "");
            // The dialog is the latest one created in the whole run, shown only while it is still
            // showing.
            if (dialogShown()) {
                System.out.println("== dialog");
                dump(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "");
            }
            String dir = System.getProperty("screenshot.dir");
            // The file is named after the activity's simple class name, so a screen reached twice
            // overwrites its earlier PNG.
            if (dir != null && !dir.isEmpty()) save(root, new File(dir, a.getClass().getSimpleName() + ".png"));
            // A null here ends the loop.
            next = shadowOf(a).getNextStartedActivity();
        }
    }

    private static boolean dialogShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    /**
     * One round idles the main looper once, then sleeps so that background threads can post more
     * work.
     */
    private static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(100);
    }

    private static void save(View root, File png) throws Exception {
        // A screen that moved on before it was shown (the splash screen) was never laid out: nothing to draw.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            System.out.println("no screenshot: the screen was not shown");
            return;
        }
        // The bitmap matches the root's laid-out size. Under the native graphics mode the draw
        // produces real pixels.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // Missing directories are created first, and the result of mkdirs is not checked.
        png.getParentFile().mkdirs();
        // PNG is lossless, so the quality value of 100 is ignored.
        try (FileOutputStream out = new FileOutputStream(png)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void dump(View v, String ind) {
        // Only TextViews carry a quoted text, so a line looks like: TextView #title 320x48 "Home",
        // indented two spaces for each level of depth.
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        String id = v.getId() != View.NO_ID ? " #" + safeName(v) : "";
        // Only visible views are printed, but the recursion below still enters non-visible groups,
        // so a VISIBLE child of a GONE parent is printed too.
        if (v.getVisibility() == View.VISIBLE)
            System.out.println(ind + v.getClass().getSimpleName() + id + " " + v.getWidth() + "x" + v.getHeight() + text);
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), ind + "  ");
    }

    private static String safeName(View v) {
        // An id with no resource entry name, such as one made by View.generateViewId, prints in
        // hex; an id of 255 prints as ff.
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return Integer.toHexString(v.getId()); }
    }

    public static void main(String[] args) {
        // This makes Robolectric instrument the Android classes itself instead of using its
        // pre-instrumented jars.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        var result = JUnitCore.runClasses(LaunchApp.class);
        result.getFailures().forEach(f -> System.out.println("start failed: " + f.getTrace()));
        // The exit code is 0 on success and 1 on failure, for use by the shell or build.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

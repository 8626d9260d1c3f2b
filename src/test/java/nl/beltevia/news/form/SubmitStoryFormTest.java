/*
 * Tests the submit-story screen in two ways: reached from home's tip button through FormsTest's
 * helpers, and built directly from FragmentIntents. There is no @Before, so each test starts
 * LocalBackend itself, which lets the second test cache settings first. Results are read from the
 * backend's submissions map and from the latest toast or dialog.
 */
package nl.beltevia.news.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import app.analytics.FragmentType;
import feedback.FragmentIntents;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import nl.beltevia.news.LocalApplication;
import nl.beltevia.news.R;
import nl.beltevia.news.base.FragmentWrapperActivity;
import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.splash.SplashFlowTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.LocalBackend;

/** "Tip the newsroom" opens the submit-story form, which loads its contact data from the stand-in and sends the
 *  story there through AppEnvironment's forms client. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApplication.class)
public class SubmitStoryFormTest {
    /**
     * Runs after every test, whether it passed or failed.
     */
    @After public void stopBackend() {
        LocalBackend.stop();
    }

    /** Home's tip button (the stand-in's settings: contact link type "tip") opens the story form. */
    @Test public void storyWithAttachmentReachesTheStandIn() throws Exception {
        // The returned instance is kept so the test can read its submissions.
        LocalBackend backend = LocalBackend.start();
        HomeActivity home = FormsTest.home(R.id.tab_home);
        // The tip container on the home tab, not a bottom tab, starts the form, and follow()
        // builds the screen it started.
        home.findViewById(R.id.tipContainer).performClick();
        FragmentWrapperActivity form = FormsTest.follow(home);
        // The newsroom's contact data, from the stand-in's form.
        assertTrue(((TextView) ((android.view.ViewGroup) form.findViewById(R.id.contactContainer)).getChildAt(1)).getText().length() > 0);
        ((TextView) form.findViewById(R.id.nameInput)).setText("Jan");
        ((TextView) form.findViewById(R.id.emailInput)).setText("jan@example.nl");
        ((TextView) form.findViewById(R.id.messageInput)).setText("Brand in de haven");
        // The upload button must be clicked before pick(), which answers the picker it opened.
        form.findViewById(R.id.uploadButton).performClick();
        File photo = File.createTempFile("haven", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        FormsTest.pick(form, photo);
        form.findViewById(R.id.submitButton).performClick();
        FormsTest.settle(20);
        // The story is recorded under "submit-story", and get(0) is its first and only send.
        Map<String, String> sent = backend.submissions.get("submit-story").get(0);
        assertEquals("Brand in de haven", sent.get("message"));
        // The first attachment is numbered 1 and carries the temp file's name.
        assertEquals(photo.getName(), sent.get("attachment1"));
        assertEquals(form.getString(R.string.submit_story_sent), ShadowToast.getTextOfLatestToast());
    }

    /** A story that the stand-in's checks refuse (no name) shows the screen's error, and is not kept. */
    @Test public void refusedStoryShowsTheError() throws Exception {
        // This test skips splash and home, so the settings are cached first.
        SplashFlowTest.cacheSettings();
        LocalBackend backend = LocalBackend.start();
        // The null third argument means no extra arguments are passed to the form.
        Intent intent = FragmentIntents.createIntent(RuntimeEnvironment.getApplication(), FragmentType.SubmitStory, null);
        // The screen is built straight from the intent, without passing through home.
        FragmentWrapperActivity form = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().get();
        FormsTest.settle(10);
        ((TextView) form.findViewById(R.id.messageInput)).setText("Brand in de haven");
        // Only the message is filled in, and the name and email stay empty.
        form.findViewById(R.id.submitButton).performClick();
        FormsTest.settle(20);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(form.getString(R.string.submit_story_error), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Empty means no send was recorded under any key.
        assertTrue(backend.submissions.isEmpty());
    }
}

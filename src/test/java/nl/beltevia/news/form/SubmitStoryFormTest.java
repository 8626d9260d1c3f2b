package nl.beltevia.news.form;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.analytics.FragmentType;
import feedback.FragmentIntents;
import nl.beltevia.news.LocalApplication;
import nl.beltevia.news.R;
import nl.beltevia.news.base.FragmentWrapperActivity;
import nl.beltevia.news.form.submit_story.SubmitStoryFormFragment;
import nl.beltevia.news.splash.SplashFlowTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** "Tip the newsroom" (more menu, FragmentType.SubmitStory) opens the submit-story form. Its view model needs
 *  the settings, as every screen past the splash does: they come from the program's own cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApplication.class)
public class SubmitStoryFormTest {
    @Test public void submitStoryTypeShowsTheStoryForm() {
        SplashFlowTest.cacheSettings();
        Intent intent = FragmentIntents.createIntent(RuntimeEnvironment.getApplication(), FragmentType.SubmitStory, null);
        FragmentWrapperActivity activity = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(String.valueOf(shown), shown instanceof SubmitStoryFormFragment);
        View view = shown.requireView();
        for (int id : new int[]{R.id.nameInput, R.id.emailInput, R.id.messageType, R.id.messageInput, R.id.uploadButton, R.id.submitButton}) {
            assertNotNull(view.findViewById(id));
        }
    }
}

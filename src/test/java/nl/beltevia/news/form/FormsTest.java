/*
 * Drives the contact form and the fillable form through the app's own screens under Robolectric,
 * against a LocalBackend that is started before and stopped after every test. The static helpers
 * form a chain that other tests in the package reuse. home() passes the splash flow and picks a
 * bottom tab, follow() builds the screen that an activity has just started, pick() answers the
 * file chooser, and contactStep2() fills step 1 and returns step 2's binding. Each test then reads
 * what LocalBackend recorded under a form key and checks the toast, the dialog or whether the
 * screen is finishing.
 */
package nl.beltevia.news.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import nl.beltevia.news.LocalApplication;
import nl.beltevia.news.R;
import nl.beltevia.news.base.FragmentWrapperActivity;
import nl.beltevia.news.databinding.FragmentContactFormStep2Binding;
import nl.beltevia.news.form.contact.ContactFormFragment;
import nl.beltevia.news.form.contact.ContactFormStep2Fragment;
import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.more.MoreFragment;
import nl.beltevia.news.page.PageFragment;
import nl.beltevia.news.splash.SplashActivity;
import nl.beltevia.news.splash.SplashFlowTest;
import nl.beltevia.news.views.epoxy.models.ContactFormLinkModel_;
import nl.beltevia.news.views.epoxy.models.LinkTextItemModel;
import nl.beltevia.news.views.epoxy.models.PromoModel_;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.LocalBackend;

/** The contact form and the fillable form, opened from home where a person opens them, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApplication.class)
public class FormsTest {
    /**
     * Assigned before each test so the tests can read its submissions map, keyed by form name with
     * one field-to-value map per send.
     */
    private LocalBackend backend;

    @Before public void startBackend() throws Exception {
        backend = LocalBackend.start();
    }

    @After public void stopBackend() {
        // JUnit runs this after every test, including one that failed, so the next test's start()
        // begins from a stopped backend.
        LocalBackend.stop();
    }

    /**
     * Each step runs everything queued on the paused main looper and then sleeps 100 ms, so work
     * on other threads (such as HTTP calls to LocalBackend) can finish and post back. settle(30)
     * therefore waits at least 3 seconds.
     */
    static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    /** Home, reached from the launcher as a returning user, on the given bottom tab. */
    static HomeActivity home(int tab) throws Exception {
        // Splash is launched as from the launcher, and the intent it would start next is used to
        // build home, so home gets the same extras as in the app.
        SplashFlowTest.onboardingDone();
        Intent next = (Intent) SplashFlowTest.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(tab);
        // Waits for the chosen tab's fragment to be committed into R.id.content and for its
        // content to load, since callers look it up right after.
        settle(30);
        return home;
    }

    /** The form screen that the activity has just started, once its form has loaded from the stand-in. */
    static FragmentWrapperActivity follow(Activity from) throws InterruptedException {
        // getNextStartedActivity removes the intent it returns, so follow is called once for each
        // screen that was started.
        FragmentWrapperActivity form = Robolectric.buildActivity(FragmentWrapperActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settle(20);
        return form;
    }

    /** Answers the file picker that the form has just opened with this file. */
    static void pick(Activity form, File file) throws InterruptedException {
        // The chooser was started for a result, and receiveResult sends RESULT_OK with the file's
        // Uri back to that same request, as the system picker would.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle(5);
    }

    /** Step 1 with this message (and attachment), on to step 2. */
    private static FragmentContactFormStep2Binding contactStep2(FragmentWrapperActivity form, File attachment) throws InterruptedException {
        // Step 1 sits directly in the activity's container, and step 2 is added later as a child
        // fragment of it.
        ContactFormFragment contact = (ContactFormFragment) form.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        ((TextView) contact.requireView().findViewById(R.id.editText)).setText("Er is iets gebeurd");
        if (attachment != null) {
            // The upload button starts the picker that pick() then answers, so these two calls
            // must stay in this order.
            contact.requireView().findViewById(R.id.uploadButton).performClick();
            pick(form, attachment);
        }
        contact.requireView().findViewById(R.id.submitButton).performClick();
        settle(5);
        // Step 2 is found by type among the child fragments, because it only exists once step 1
        // accepted the submit and settle let it commit.
        for (Fragment step : contact.getChildFragmentManager().getFragments()) {
            if (step instanceof ContactFormStep2Fragment) return ((ContactFormStep2Fragment) step).getBinding();
        }
        // Reached when step 1 refused the input or did not move on within the settle time.
        throw new AssertionError("step 2 not shown");
    }

    /** A page's contact-form link (the latest tab) opens the contact form; sent, the stand-in keeps it and the screen says so and closes. */
    @Test public void filledContactFormReachesTheStandIn() throws Exception {
        HomeActivity home = home(R.id.tab_latest);
        PageFragment latest = (PageFragment) home.getSupportFragmentManager().findFragmentById(R.id.content);
        // Only the first contact-form link is clicked. If the page has none, the Optional is
        // empty, nothing opens and the test fails further on.
        latest.getController().getAdapter().getCopyOfModels().stream().filter(m -> m instanceof ContactFormLinkModel_)
                .findFirst().map(m -> ((ContactFormLinkModel_) m).clickAction.invoke());
        FragmentWrapperActivity form = follow(home);
        // A three-byte temp file is enough, because only its name is checked on the backend side.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        FragmentContactFormStep2Binding step2 = contactStep2(form, photo);
        step2.nameInput.getEditText().setText("Jan");
        step2.emailInput.getEditText().setText("jan@example.nl");
        step2.agreeCheckbox.setChecked(true);
        step2.submitButton.performClick();
        settle(30);
        // The contact form's send is recorded under "submit-story", the same key the submit-story
        // screen uses; get(0) is the first send.
        Map<String, String> sent = backend.submissions.get("submit-story").get(0);
        assertEquals("Er is iets gebeurd", sent.get("message"));
        assertEquals("Jan", sent.get("name"));
        // Attachments arrive numbered from 1, each carrying the picked file's name.
        assertEquals(photo.getName(), sent.get("attachment1"));
        assertEquals(form.getString(R.string.form_sent), ShadowToast.getTextOfLatestToast());
        // True only if the screen closed itself after the success toast.
        assertTrue(form.isFinishing());
    }

    /** The more tab's contact entry opens the contact form; without a name the code's check refuses, and nothing is sent. */
    @Test public void emptyRequiredFieldShowsTheCodesError() throws Exception {
        HomeActivity home = home(R.id.tab_more);
        MoreFragment more = (MoreFragment) home.getSupportFragmentManager().findFragmentById(R.id.content);
        // The contact entry is matched by its title equal to the more_contact string, so changing
        // that text changes which link is clicked.
        more.controller.getAdapter().getCopyOfModels().stream()
                .filter(m -> m instanceof LinkTextItemModel && home.getString(R.string.more_contact).equals(((LinkTextItemModel) m).getTitle()))
                .findFirst().map(m -> ((LinkTextItemModel) m).getClickAction().invoke());
        // No attachment is given, so the picker is never opened.
        FragmentContactFormStep2Binding step2 = contactStep2(follow(home), null);
        // The name stays empty on purpose, which is the one required field this test leaves out.
        step2.emailInput.getEditText().setText("jan@example.nl");
        step2.agreeCheckbox.setChecked(true);
        step2.submitButton.performClick();
        settle(10);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.contact_form_name_empty), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The same message appears both in the dialog and as the name field's hint.
        assertEquals(home.getString(R.string.contact_form_name_empty), String.valueOf(step2.nameInput.getTextInputLayout().getHint()));
        // Empty means no form key got any send at all.
        assertTrue(backend.submissions.isEmpty());
    }

    /** A page's form link (the latest tab) opens the fillable form with its id: it loads its fields, checks and submits them. */
    @Test public void fillableFormLoadsAndSubmits() throws Exception {
        HomeActivity home = home(R.id.tab_latest);
        PageFragment latest = (PageFragment) home.getSupportFragmentManager().findFragmentById(R.id.content);
        // Promo models without a click action are skipped, so the first clickable promo is taken.
        latest.getController().getAdapter().getCopyOfModels().stream().filter(m -> m instanceof PromoModel_ && ((PromoModel_) m).clickAction != null)
                .findFirst().map(m -> ((PromoModel_) m).clickAction.invoke());
        FragmentWrapperActivity form = follow(home);
        // Fields are addressed by their position in formHolder. The order of fields in the form
        // LocalBackend serves therefore fixes which child gets which text, and changing that order
        // breaks this test.
        ViewGroup fields = form.findViewById(R.id.formHolder);
        ((TextView) fields.getChildAt(2).findViewById(R.id.input)).setText("jan@example.nl");
        ((TextView) fields.getChildAt(3).findViewById(R.id.input)).setText("Goede app");
        // Only children 2 and 3 are filled before sending.
        form.findViewById(R.id.sendButton).performClick();
        settle(20);
        List<Map<String, String>> sent = backend.submissions.get("contact");
        assertEquals("Goede app", sent.get(0).get("message"));
        // The toast is compared to a literal rather than a string resource, so it must match the
        // text shown for this form word for word.
        assertEquals("Bedankt, we hebben je bericht ontvangen", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }
}

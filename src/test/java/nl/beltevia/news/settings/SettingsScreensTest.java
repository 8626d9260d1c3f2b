/*
 * Walks the settings screens under Robolectric the way a reader reaches them: home, its more tab,
 * the settings overview, then one row's screen. openHome starts LocalBackend and reaches home
 * through the splash flow. overviewFromHome opens the overview from that home, so it needs
 * openHome first, and both store what later steps reuse in the home and overviewIntent fields.
 * Every further screen is a FragmentWrapperActivity started from the intent the previous activity
 * recorded, via open and start. Results are checked in UserPreferences, SharedPreferences, sent
 * analytics events, and the headers or data LocalBackend kept.
 */
package nl.beltevia.news.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import app.content2.ColorMode;
import app.content2.UserPreferences;
import app.di.AppComponent;
import app.di.AppEnvironment;
import app.npo.session.AuthService;
import app.prefs.EventBuilder;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import nl.beltevia.news.CalbeliaApplication;
import nl.beltevia.news.LocalApplication;
import nl.beltevia.news.R;
import nl.beltevia.news.base.FragmentWrapperActivity;
import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.more.MoreFragment;
import nl.beltevia.news.splash.SplashActivity;
import nl.beltevia.news.splash.SplashFlowTest;
import nl.beltevia.news.views.epoxy.models.LinkTextItemModel;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import server.LocalBackend;
import tokens.AuthTokens;

/** The settings screens as a person reaches them: home's more tab, its settings entry, then a row; against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApplication.class)
public class SettingsScreensTest {
    /**
     * Null until openHome runs; overviewFromHome leaves it paused and stopped, as it would be
     * behind the overview.
     */
    private ActivityController<HomeActivity> home;
    /**
     * The intent home started the overview with, for a result. It is reused to hand the overview's
     * result back to home and to build a fresh overview.
     */
    private Intent overviewIntent;

    /** The application with profiles (and so login and the profile service) enabled, as the debug dialog stores it. */
    public static class ProfilesApplication extends LocalApplication {
        @Override public void onCreate() {
            getSharedPreferences("debug_settings", 0).edit().putBoolean("profiles_enabled", true).commit();
            super.onCreate();
        }
    }

    /**
     * The default night mode is static in AppCompatDelegate, so without this reset the dark-mode
     * test would leave later tests in night mode.
     */
    @After public void stopBackend() {
        LocalBackend.stop();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Runs twenty rounds of draining the main looper and sleeping 100 ms, about two seconds. This
     * lets work on other threads, such as backend calls, post back and have those posts run. Work
     * taking longer is not waited for.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    /** Starts the FragmentWrapperActivity screen that the given intent opens. */
    private static ActivityController<FragmentWrapperActivity> start(Intent intent) throws InterruptedException {
        // setup carries the activity through create, start and resume, and idle then lets its
        // first loads finish.
        ActivityController<FragmentWrapperActivity> screen = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup();
        idle();
        return screen;
    }

    /** The screen that a click on this view of the activity opens. */
    private static ActivityController<FragmentWrapperActivity> open(Activity from, int view) throws InterruptedException {
        // The click must start an activity, which getNextStartedActivity takes off the recorded
        // list. Without one, the null intent fails at getComponent, and only a
        // FragmentWrapperActivity is accepted.
        from.findViewById(view).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(FragmentWrapperActivity.class.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    /** Home, from the launcher as a returning user. */
    private void openHome() throws Exception {
        // The backend starts first so the splash screen's requests reach it, and onboarding is
        // marked done so the splash sends a returning user on to home. The assertion checks that
        // it did.
        LocalBackend.start();
        SplashFlowTest.onboardingDone();
        Intent next = (Intent) SplashFlowTest.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Home is built from the splash's own intent, so it gets whatever extras the splash put
        // there.
        home = Robolectric.buildActivity(HomeActivity.class, next).setup();
    }

    /** Home's more tab, and the tab's settings entry: the overview, opened for a result. */
    private ActivityController<FragmentWrapperActivity> openOverview() throws Exception {
        openHome();
        return overviewFromHome();
    }

    /** From home, its more tab's settings entry. */
    private ActivityController<FragmentWrapperActivity> overviewFromHome() throws Exception {
        ((BottomNavigationView) home.get().findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.tab_more);
        // Lets the more tab's fragment replace the content and build its list.
        idle();
        MoreFragment more = (MoreFragment) home.get().getSupportFragmentManager().findFragmentById(R.id.content);
        String settings = home.get().getString(R.string.more_settings);
        // The settings entry is found among the adapter's models by its title from resources, and
        // its click action is run directly, so the row need not be laid out. With no match, get
        // throws.
        more.controller.getAdapter().getCopyOfModels().stream()
                .filter(m -> m instanceof LinkTextItemModel && settings.equals(((LinkTextItemModel) m).getTitle()))
                .map(m -> (LinkTextItemModel) m).findFirst().get().getClickAction().invoke();
        // The intent home started for a result is kept. Home is then paused and stopped as it
        // would be behind the new screen, so the font-size test can restart it.
        overviewIntent = shadowOf(home.get()).getNextStartedActivityForResult().intent;
        home.pause().stop();
        return start(overviewIntent);
    }

    private static TextView text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** The row of a topic list whose switch reads this title. */
    private static CompoundButton topicSwitch(Activity activity, int list, String title) {
        // Only rows the RecyclerView has laid out are searched, so the topic must be on screen,
        // and every row needs a topicSwitch view. No match fails the test, naming the title.
        RecyclerView topics = activity.findViewById(list);
        for (int i = 0; i < topics.getChildCount(); i++) {
            CompoundButton toggle = topics.getChildAt(i).findViewById(R.id.topicSwitch);
            if (title.equals(toggle.getText().toString())) return toggle;
        }
        throw new AssertionError("no topic " + title);
    }

    @Test public void overviewListsItsRowsAndARowOpensItsScreen() throws Exception {
        Activity overview = openOverview().get();
        // Rows every reader sees.
        for (int row : new int[]{R.id.colorModeItem, R.id.fontSizeItem, R.id.interestsItem, R.id.notificationsItem, R.id.newslettersItem, R.id.privacyItem}) {
            assertEquals(View.VISIBLE, overview.findViewById(row).getVisibility());
        }
        // Subjects and the NOS toggle show in debug mode only, the account when signed in.
        assertEquals(View.GONE, overview.findViewById(R.id.subjectsItem).getVisibility());
        assertEquals(View.GONE, overview.findViewById(R.id.nosItem).getVisibility());
        assertEquals(View.GONE, overview.findViewById(R.id.accountSettingsItem).getVisibility());
        // With nothing stored, color mode follows the system and the font size reads medium.
        assertEquals("Follow the system", text(overview, R.id.colorModeValue).getText().toString());
        assertEquals("Medium", text(overview, R.id.fontSizeValue).getText().toString());
        assertTrue(text(overview, R.id.appVersion).getText().toString().endsWith("15.4.1 (10395)"));
        Activity colorMode = open(overview, R.id.colorModeItem).get();
        // The color mode screen preselects the same choice the overview showed.
        assertTrue(((android.widget.RadioButton) colorMode.findViewById(R.id.colorModeSystem)).isChecked());
    }

    @Test public void darkModeChangesTheNightMode() throws Exception {
        Activity colorMode = open(openOverview().get(), R.id.colorModeItem).get();
        // The night mode changes as soon as the option is clicked, before the screen is left.
        colorMode.findViewById(R.id.colorModeDark).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Kept where the splash screen reads it at the next start.
        assertEquals(ColorMode.DARK, new UserPreferences().getColorMode());
    }

    @Test public void aNewFontSizeReachesHome() throws Exception {
        ActivityController<FragmentWrapperActivity> overview = openOverview();
        Activity fontSize = open(overview.get(), R.id.fontSizeItem).get();
        fontSize.findViewById(R.id.fontSizeLarge).performClick();
        // Back on the overview, which reads the stored size and hands it back to home.
        overview.pause().resume();
        idle();
        // Code 200 with a result intent is what the overview sets for home. The test delivers it
        // to home by hand through receiveResult.
        assertEquals(200, shadowOf(overview.get()).getResultCode());
        shadowOf(home.get()).receiveResult(overviewIntent, 200, shadowOf(overview.get()).getResultIntent());
        // Home restarts as it would when brought back and applies the returned size: large gives a
        // font scale of 1.15, and the more tab stays shown.
        home.restart().resume();
        idle();
        assertEquals(1.15f, home.get().getResources().getConfiguration().fontScale, 0.001f);
        assertTrue(home.get().getSupportFragmentManager().findFragmentById(R.id.content) instanceof MoreFragment);
    }

    @Test public void aRegionChoiceIsStoredAndReachesTheStandIn() throws Exception {
        Activity overview = openOverview().get();
        ActivityController<FragmentWrapperActivity> regions = open(overview, R.id.interestsItem);
        // Tapping the switch chooses that region. The screen is then taken through to destroy
        // before the stored value is read, which holds the region's lowercase key.
        topicSwitch(regions.get(), R.id.topicList, "Stad").performClick();
        regions.pause().stop().destroy();
        assertEquals("stad", new UserPreferences().preferences.getString("user_setting_user_selected_topics"));
        // Opened again: its topics request carries the choice, and the choice shows.
        Activity again = open(overview, R.id.interestsItem).get();
        // The object LocalBackend.start() returns gives lastHeaders, keyed by request path. The
        // topics request of the second visit carried the stored region.
        assertEquals("stad", LocalBackend.start().lastHeaders.get("/topics").getFirst("X-Calbelia-Topics"));
        // The reopened list shows the region switched on.
        assertTrue(topicSwitch(again, R.id.topicList, "Stad").isChecked());
    }

    /**
     * ProfilesApplication turns profiles on from start-up.
     */
    @Test @Config(application = ProfilesApplication.class)
    public void clearedSubjectsStayClearedAndTheRegionsStay() throws Exception {
        // The profiles upgrade done, as OnboardingActivity records it; a region chosen.
        new UserPreferences().preferences.putBoolean("user_setting_should_see_profiles_upgrade_flow", false);
        // A region is stored before the overview opens, so the test can check that clearing
        // subjects leaves it alone.
        new UserPreferences().preferences.putString("user_setting_user_selected_topics", "stad");
        Activity overview = openOverview().get();
        ActivityController<FragmentWrapperActivity> subjects = open(overview, R.id.subjectsItem);
        topicSwitch(subjects.get(), R.id.subjectList, "Sport").performClick();
        subjects.pause().stop().destroy();
        assertEquals("sport", new UserPreferences().preferences.getString("user_setting_user_selected_subjects"));
        // Opened again, the only subject is switched off.
        subjects = open(overview, R.id.subjectsItem);
        topicSwitch(subjects.get(), R.id.subjectList, "Sport").performClick();
        subjects.pause().stop().destroy();
        // With no subject left, the subjects key reads as null, while the separately stored region
        // is unchanged.
        assertNull(new UserPreferences().preferences.getString("user_setting_user_selected_subjects"));
        assertEquals("stad", new UserPreferences().preferences.getString("user_setting_user_selected_topics"));
    }

    @Test public void theTermsShowTheStandInsText() throws Exception {
        Activity newsletters = open(openOverview().get(), R.id.newslettersItem).get();
        CheckBox agree = newsletters.findViewById(R.id.agreeCheckbox);
        Spanned text = (Spanned) agree.getText();
        // The first clickable span in the agreement box's text is the terms link, and calling its
        // onClick with the box starts the terms screen. With no span, the index fails.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(agree);
        Intent terms = shadowOf(newsletters).getNextStartedActivity();
        TextView termsText = start(terms).get().findViewById(R.id.termsText);
        // Compared after trimming, so whitespace around the served text does not matter.
        assertEquals("Deze app is een dienst van de regionale omroep.", termsText.getText().toString().trim());
    }

    @Test public void theNosToggleInDebugModeSendsItsRequestHeader() throws Exception {
        // The debug flag is written before the overview opens, so the toggle with id nosToggle is
        // shown.
        RuntimeEnvironment.getApplication().getSharedPreferences("debug_settings", 0).edit().putBoolean("subjects_enabled", true).commit();
        Activity overview = openOverview().get();
        // Of all sent events named settings.modify, reduce keeps the last one, the one this click
        // sent. Its properties must name the notifications page, and with no such event get
        // throws.
        overview.findViewById(R.id.nosToggle).performClick();
        // Its settings change is sent for the notification settings page.
        assertTrue(EventBuilder.getInstance().sent().stream().filter(e -> e.name.equals("settings.modify")).reduce((a, b) -> b).get()
                .properties.stream().anyMatch(p -> p.name.equals("page") && "notifications".equals(p.value)));
        // The next request, the subjects list of the regions row in debug mode, carries the feature.
        open(overview, R.id.interestsItem);
        // In debug mode the regions row requests subjects, and that request's headers carry the
        // toggled feature.
        assertEquals("nos", LocalBackend.start().lastHeaders.get("/subjects").getFirst("X-Calbelia-Feature"));
    }

    @Test public void theDebugDialogFromHomesHiddenEntryStoresItsToggles() throws Exception {
        openHome();
        idle();
        // The environment key is removed first, so the value read at the end can only come from
        // the dialog.
        new UserPreferences().preferences.remove("_environment");
        // The debug container is the hidden entry, and its click shows the dialog under the tag
        // debug-settings.
        home.get().findViewById(R.id.debugContainer).performClick();
        idle();
        DialogFragment dialog = (DialogFragment) home.get().getSupportFragmentManager().findFragmentByTag("debug-settings");
        dialog.requireView().findViewById(R.id.subjectsEnabled).performClick();
        idle();
        // Apply and restart writes the toggles to the debug_settings preferences and, with no
        // environment chosen, stores Production.
        dialog.requireView().findViewById(R.id.buttonApplyAndRestart).performClick();
        assertTrue(home.get().getSharedPreferences("debug_settings", 0).getBoolean("subjects_enabled", false));
        assertEquals("Production", new UserPreferences().preferences.getString("_environment"));
    }

    @Test @Config(application = ProfilesApplication.class)
    public void aNotificationPreferenceReachesTheStandInsDeviceSettings() throws Exception {
        // The backend starts before anything else, since the device is registered before home
        // opens.
        LocalBackend.start();
        AppComponent component = (AppComponent) ((CalbeliaApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        // The device registered for push, as the session manager registers it with a push token.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> component.getProfileRepository().registerDevice("push-token", "anonymous", cont));
        // registerDevice is a suspend function, so runBlocking supplies its continuation and waits
        // for it. The device id it leaves in the repository names the settings resource read at
        // the end.
        String device = component.getProfileRepository().getDeviceId();
        // The profiles upgrade done, as OnboardingActivity records it.
        new UserPreferences().preferences.putBoolean("user_setting_should_see_profiles_upgrade_flow", false);
        Activity notifications = open(openOverview().get(), R.id.notificationsItem).get();
        topicSwitch(notifications, R.id.topicList, "Breaking news").performClick();
        // Lets the settings update reach the backend before it is read back.
        idle();
        // What the stand-in keeps comes back from it.
        String settings = new String(new URL("http://localhost:4010/device/" + device + "/settings").openStream().readAllBytes(), StandardCharsets.UTF_8);
        // Only the switched topic is on in what the backend kept.
        assertEquals("{\"breaking\":true,\"sport\":false,\"personal\":false}", settings);
    }

    @Test @Config(application = ProfilesApplication.class)
    public void signOutFromTheAccountScreenEndsTheSessionAtTheStandIn() throws Exception {
        // What the app's threads throw and nothing catches.
        List<Throwable> thrown = new ArrayList<>();
        // The previous handler is kept so finally can restore it even when an assertion fails.
        // Meanwhile every uncaught throw lands in thrown.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try {
            // The profiles upgrade done, as OnboardingActivity records it.
            new UserPreferences().preferences.putBoolean("user_setting_should_see_profiles_upgrade_flow", false);
            openHome();
            // The AuthService is taken from the generated component's services provider, in its
            // adLoader field. The loop below idles up to ten times, about twenty seconds at most,
            // until it has an authority.
            AuthService auth = ((AppEnvironment) ((AppComponent) ((CalbeliaApplication) RuntimeEnvironment.getApplication()).generatedComponent()).servicesProvider.get()).adLoader;
            // Home's start-up check gives the app its anonymous session at the stand-in.
            for (int i = 0; i < 10 && auth.getAuthority() == null; i++) idle();
            // Signed in: the sign-in service is not rebuilt (stubs/oidc), so the tokens that its login hands back go on
            // to the session manager's own next step, as isAuthorized hands them on: the profile session at the stand-in.
            Method signIn = auth.getClass().getDeclaredMethod("createNpoProfile", AuthTokens.class, Continuation.class);
            // The sign-in step is private and suspending, so it is called by reflection with
            // runBlocking's continuation as its last argument. Reflection errors become an
            // AssertionError.
            signIn.setAccessible(true);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
                try {
                    return signIn.invoke(auth, new AuthTokens("npo-access", "npo-refresh", null), cont);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            });
            assertTrue(auth.isLoggedIn());
            // Home is already open, so the overview comes from overviewFromHome instead of
            // openOverview, which would launch home again.
            ActivityController<FragmentWrapperActivity> overview = overviewFromHome();
            Activity account = open(overview.get(), R.id.accountSettingsItem).get();
            account.findViewById(R.id.signOut).performClick();
            idle();
            // The backend recorded a logout request, and both stored tokens are gone from
            // profile_prefs.
            assertTrue(LocalBackend.start().lastHeaders.containsKey("/profile/logout"));
            SharedPreferences session = RuntimeEnvironment.getApplication().getSharedPreferences("profile_prefs", 0);
            assertNull(session.getString("npo_access_token", null));
            assertNull(session.getString("npo_refresh_token", null));
            // The account screen finishes itself after signing out.
            assertTrue(account.isFinishing());
            // The overview, made again, reads the signed-out state.
            assertEquals(View.GONE, start(overviewIntent).get().findViewById(R.id.accountSettingsItem).getVisibility());
            // List.of() equals any empty list, so this passes only if no thread threw.
            assertEquals(List.of(), thrown);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }
}

/*
 * Exercises the two consent paths under Robolectric against the local backend. One test runs the
 * splash screen so the cookie wall manager loads its vendor groups, then opens its choice list,
 * accepts one group, rejects the other, saves, and checks vendor consent. The other tests open the
 * consent SDK's screen from the settings' privacy row, accept all or toggle one purpose, and
 * decode the stored TC string to check its purposes and vendors; one also asks __tcfapi for the
 * same data. The consent manager's static state is reset around every test, and waitFor polls the
 * main looper for work done off the main thread.
 */
package nl.beltevia.news.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;
import analytics.CookieWallManager;
import app.analytics.FragmentType;
import app.di.AppComponent;
import callbacks.TCFCallback;
import com.selmemex.mobilesdk.LRPrivacyManagerKt;
import com.selmemex.mobilesdk.R;
import com.selmemex.mobilesdk.model.tcfcommands.TCData;
import com.selmemex.mobilesdk.database.LRPrivacyManagerDatabase;
import core.ConsentCache;
import core.PrivacyManagerCore;
import core.TCStringDecoder;
import feedback.FragmentIntents;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlinx.coroutines.GlobalScope;
import nl.beltevia.news.CalbeliaApplication;
import nl.beltevia.news.LocalApplication;
import nl.beltevia.news.splash.SplashActivity;
import nl.beltevia.news.splash.SplashFlowTest;
import nl.calbelia.consent.activities.GcwChoiceListActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.LocalBackend;
import tcmodel.TCModel;

/** Both consent flows as a person reaches them, against the stand-in: the cookie wall's choice list and
 *  the consent manager's screens from the settings' privacy row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApplication.class)
public class ConsentFlowTest {
    @Before public void startBackend() throws Exception {
        LocalBackend.start();
        // Each test is a fresh start of the app: the consent manager starts again (its state is static).
        PrivacyManagerCore.INSTANCE.setReady(false);
        LRPrivacyManagerDatabase.Companion.setINSTANCE(null);
        ConsentCache.INSTANCE.setCachedState(null);
    }

    @After public void stopBackend() {
        LocalBackend.stop();
        // The consent manager's static state goes too, so that no later test starts with this test's choices.
        PrivacyManagerCore.INSTANCE.setReady(false);
        LRPrivacyManagerDatabase.Companion.setINSTANCE(null);
        ConsentCache.INSTANCE.setCachedState(null);
    }

    @Test public void choiceListShowsTheStandInsChoicesAndASavedChoiceGivesConsent() throws Exception {
        // The splash screen loads the cookie wall's vendors from the stand-in.
        SplashFlowTest.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        AppComponent component = (AppComponent) ((CalbeliaApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        // The object from this provider is the cookie wall manager here, as the cast requires.
        CookieWallManager cookieWall = (CookieWallManager) AppComponent.getDispatchersProvider(component).get();
        // The vendors load beside the settings: the splash may move on first.
        for (int i = 0; i < 100 && cookieWall.vendors == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals("Social media", cookieWall.vendors.socialMedia.get(0).name);
        // Before any choice, vendor 2 has no consent.
        assertFalse(cookieWall.hasConsentForVendor(2));

        cookieWall.showChoiceScreen(GlobalScope.INSTANCE, () -> kotlin.Unit.INSTANCE);
        // The choice screen is started from the application context, so its intent is read from
        // the application's shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GcwChoiceListActivity choices = Robolectric.buildActivity(GcwChoiceListActivity.class, intent).setup().get();
        ViewGroup list = choices.findViewById(nl.beltevia.news.R.id.gcw_choice_list_recycler);
        // Without a layout pass the RecyclerView creates no rows, and getChildCount would be 0.
        layout(list);
        assertEquals(List.of("Social media", "Recommendations"), texts(list, nl.beltevia.news.R.id.gcw_choice_title));
        // Accepting the first group and rejecting the second is enough for vendor 2 to get consent
        // once saved, as the last assert checks.
        list.getChildAt(0).findViewById(nl.beltevia.news.R.id.gcw_choice_accept).performClick();
        list.getChildAt(1).findViewById(nl.beltevia.news.R.id.gcw_choice_reject).performClick();
        choices.findViewById(nl.beltevia.news.R.id.gcw_choice_list_save).performClick();

        // Saving closes the choice screen.
        assertTrue(choices.isFinishing());
        assertTrue(cookieWall.hasConsentForVendor(2));
    }

    @Test public void privacyRowOpensTheNoticeAndAcceptAllStoresTheTcStringThatTcfApiReturns() throws Exception {
        Activity screen = openPrivacySettings();
        // The SDK's navigation starts on the notice destination.
        assertEquals(R.id.noticeScreen, Navigation.findNavController(screen, R.id.lrNavigationHostFragment).getCurrentDestination().getId());
        assertTrue(allTexts(screen.getWindow().getDecorView()).contains("Your Choice. Your Experience."));

        screen.findViewById(R.id.pmNavAcceptBtn).performClick();
        // The wait lasts up to about 10 s for the TC string to be written; if it never appears the
        // value is null and assertNotNull fails before any decoding.
        String tcString = waitFor(() -> PreferenceManager.getDefaultSharedPreferences(screen).getString("IABTCF_TCString", null) != null)
            ? PreferenceManager.getDefaultSharedPreferences(screen).getString("IABTCF_TCString", null) : null;
        assertNotNull(tcString);
        TCModel model = new TCStringDecoder(14).decode(tcString);
        // containsAll allows further purposes, but the vendor consents must be exactly 1, 2 and 3.
        assertTrue(model.getPurposeConsents().containsAll(List.of(1, 3, 4, 7, 8, 9)));
        assertEquals(java.util.Set.of(1, 2, 3), model.getVendorConsents());

        // A one-element array lets the lambda store the answer it receives.
        TCData[] answer = new TCData[1];
        // The callback keeps the data and ignores the success flag; the answer may arrive off the
        // main thread, hence the wait.
        LRPrivacyManagerKt.__tcfapi("getTCData", 2, (TCFCallback) (data, success) -> answer[0] = data, null);
        assertTrue(waitFor(() -> answer[0] != null));
        assertEquals(tcString, answer[0].getTcString());
        // Vendor consents are keyed by the vendor id as a string.
        assertEquals(true, answer[0].getVendor().getConsents().get("2"));
    }

    @Test public void managePreferencesListsTheConfigurationsPurposesAndKeepsAToggle() throws Exception {
        Activity screen = openPrivacySettings();
        screen.findViewById(R.id.pmNavManageSettingsLink).performClick();
        // Idling lets the navigation to the manage screen happen before its destination is
        // checked.
        idle();
        assertEquals(R.id.managePreferencesScreen, Navigation.findNavController(screen, R.id.lrNavigationHostFragment).getCurrentDestination().getId());
        ViewGroup purposes = screen.findViewById(R.id.pmPlFirstRv);
        // With the height capped at 4000 px, rows are created only as far as they fit, so a name's
        // index is also its child index only while all rows fit.
        layout(purposes);
        List<String> names = texts(purposes, R.id.rowText);
        assertTrue(names.toString(), names.containsAll(List.of("Store and/or access information on a device", "Create profiles for personalised advertising")));

        int index = names.indexOf("Create profiles for personalised advertising");
        // Toggling the row's switch adds purpose 3 to the cached purpose consents.
        purposes.getChildAt(index).findViewById(R.id.rowSwitch).performClick();
        idle();
        assertTrue(ConsentCache.INSTANCE.getPurposeConsents().contains(3));

        screen.findViewById(R.id.pmNavSaveAndExitBtn).performClick();
        idle();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> PreferenceManager.getDefaultSharedPreferences(screen).getString("IABTCF_TCString", null) != null));
        TCModel model = new TCStringDecoder(14).decode(PreferenceManager.getDefaultSharedPreferences(screen).getString("IABTCF_TCString", null));
        // Only the toggled purpose is stored, so the set must be exactly {3}.
        assertEquals(java.util.Set.of(3), model.getPurposeConsents());
    }

    @Test public void aTcStringStoredByAnEarlierVersionIsReplacedWhenAllIsAccepted() throws Exception {
        // A TCF v1 consent string, as an earlier version of the consent manager stored it.
        RuntimeEnvironment.getApplication().getSharedPreferences(PrivacyManagerCore.SDK_PREFERENCES, android.content.Context.MODE_PRIVATE)
            .edit().putString("LR_TCF_tcString", "BOEFEAyOEFEAyAHABDENAI4AAAB9vABAASA").commit();
        Activity screen = openPrivacySettings();
        screen.findViewById(R.id.pmNavAcceptBtn).performClick();
        assertTrue(waitFor(() -> PreferenceManager.getDefaultSharedPreferences(screen).getString("IABTCF_TCString", null) != null));
        TCModel model = new TCStringDecoder(14).decode(PreferenceManager.getDefaultSharedPreferences(screen).getString("IABTCF_TCString", null));
        // After accept all, the standard key holds a current string with vendors 1 to 3.
        assertEquals(java.util.Set.of(1, 2, 3), model.getVendorConsents());
    }

    @Test public void aVendorListInTheGlobalListsShapeListsItsVendors() {
        // A vendor as the global vendor list (version 3) gives it, with fields that the consent manager does not read.
        kotlinx.serialization.json.JsonObject vendors = (kotlinx.serialization.json.JsonObject) kotlinx.serialization.json.Json.Default.parseToJsonElement(
            "{\"1\": {\"id\": 1, \"name\": \"Video player\", \"purposes\": [1, 7], \"legIntPurposes\": [], \"flexiblePurposes\": [], "
            + "\"specialPurposes\": [], \"features\": [], \"specialFeatures\": [], \"policyUrl\": \"http://localhost:4010/consent/privacy.html\", "
            + "\"dataRetention\": {\"stdRetention\": 365, \"purposes\": {}, \"specialPurposes\": {}}, \"dataDeclaration\": [1, 2]}}");
        // The parsed JSON goes in as the vendors argument; parseVendorList turns it into the list
        // read below.
        com.selmemex.mobilesdk.model.VendorList list = new com.selmemex.mobilesdk.model.VendorList(3, 42, 5, "", null, null, null, null, null, vendors);
        list.parseVendorList();
        // The extra fields in the JSON do not stop the vendor from being listed.
        assertEquals("Video player", list.getVendorsList().get(0).getName());
    }

    /** Settings > privacy, as a person reaches it: the settings screen's privacy row opens the consent manager. */
    private static Activity openPrivacySettings() throws Exception {
        SplashFlowTest.cacheSettings();
        LocalBackend.start();
        Activity settings = Robolectric.buildActivity(nl.beltevia.news.base.FragmentWrapperActivity.class,
            FragmentIntents.createIntent(RuntimeEnvironment.getApplication(), FragmentType.SettingsOverview, null)).setup().get();
        // The privacy row starts the SDK's activity, possibly after work off the main thread, so
        // the intent is waited for.
        settings.findViewById(nl.beltevia.news.R.id.privacyItem).performClick();
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent, so the lambda keeps it in next[0] at the
        // moment it is seen.
        assertTrue(waitFor(() -> (next[0] = shadowOf(settings).getNextStartedActivity()) != null));
        assertEquals("com.selmemex.mobilesdk.ui.activity.ParentHomeScreen", next[0].getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, next[0]).setup().get();
        idle();
        return screen;
    }

    private static void idle() {
        // Runs the main looper's pending tasks once, without waiting for background threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (at most 10 s): the SDK loads and saves off the main thread. */
    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked after each idle, so one that already holds returns before any
        // sleep; otherwise the loop gives up after about 10 s.
        for (int i = 0; i < 100; i++) {
            idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(100);
        }
        // On a timeout it returns false, and the callers assert on that result.
        return false;
    }

    private static void layout(View view) {
        // The view is measured exactly 1080 px wide and at most 4000 px high, then laid out at its
        // measured height, so the list creates its rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private static List<String> texts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        // Child order is the order on screen, and each row must contain a TextView with the given
        // id.
        for (int i = 0; i < list.getChildCount(); i++) texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return texts;
    }

    private static List<String> allTexts(View view) {
        List<String> texts = new ArrayList<>();
        // This collects depth-first and includes hidden views, unlike FromHome.find.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(allTexts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }
}

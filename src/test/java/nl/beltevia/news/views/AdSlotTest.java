/*
 * Runs the real launch path against LocalBackend, scrolls the front page to its end so the grid's
 * ad slot binds, and checks that a slot whose loader returns no ad is registered in SdkState's
 * content cache yet left out of the page's models. The main looper is idled in rounds with real
 * sleeps in between, because the page arrives over the network. The slot cache is reached through
 * a static accessor, so it is cleared first to drop entries kept from earlier tests in the same
 * process.
 */
package nl.beltevia.news.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import core.SdkState;
import java.util.List;
import nl.beltevia.news.LocalApplication;
import nl.beltevia.news.R;
import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.splash.SplashActivity;
import nl.beltevia.news.splash.SplashFlowTest;
import nl.beltevia.news.views.epoxy.models.OptOutAdvertisementModel_;
import nl.beltevia.news.views.epoxy.models.SmallVerticalGridArticleModel_;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.LocalBackend;

/** The ad slot of the home page's grid, reached from the launcher: its ad view asks the ad loader, gets no ad, and the page leaves the slot out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApplication.class)
public class AdSlotTest {
    /**
     * Stops the backend after the test, pass or fail, so later tests start their own.
     */
    @After public void stopBackend() {
        LocalBackend.stop();
    }

    /**
     * Each round runs the main looper's due tasks, then sleeps 100 ms; settle(30) waits at least 3
     * s.
     */
    private static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    @Test public void anAdSlotWithoutAnAdLeavesThePage() throws Exception {
        // Robolectric then refuses any bindService for this action, so binds to a media browser
        // service fail during the launch.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.media.browse.MediaBrowserService");
        SdkState.contentCache().slots.clear();
        LocalBackend.start();
        SplashFlowTest.onboardingDone();
        Intent next = (Intent) SplashFlowTest.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        settle(30);
        Fragment front = home.getSupportFragmentManager().findFragmentById(R.id.content).getChildFragmentManager().getFragments().get(0);
        EpoxyRecyclerView list = front.requireView().findViewById(R.id.recyclerView);
        // The reader scrolls down to the grid: its ad slot is bound and its ad view loads the slot's unit.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(20);
        // The cached slot id shows the ad view bound and asked for this unit under the key
        // home-grid_advertisement.
        assertEquals("/beltevia/voorpagina/regio", SdkState.contentCache().slots.get("home-grid_advertisement").slotId());
        // The loader answers no ad: the slot reports it (loadFailedAction) and the page is built without it.
        List<EpoxyModel<?>> models = ((EpoxyControllerAdapter) list.getAdapter()).getCopyOfModels();
        assertFalse(models.stream().anyMatch(m -> m instanceof OptOutAdvertisementModel_));
        // Exactly two grid articles remain, so dropping the slot removed no article rows along
        // with it.
        assertEquals(2, models.stream().filter(m -> m instanceof SmallVerticalGridArticleModel_).count());
    }
}

/*
 * Drives the app under Robolectric against LocalBackend. Each test starts the backend, marks
 * onboarding done and launches through SplashActivity into HomeActivity, then takes the front
 * page's list and the first NativePlayerView in it. The page and media arrive from a running
 * server on other threads, so the helpers alternate idling the main looper with real sleeps, and
 * the tests poll state in bounded loops before asserting. The player is then driven through its
 * ExoPlayer and views: seeking, full screen, orientation, mute, centre controls, settings,
 * sharing, the end-screen countdown, the vertical-video activity, the consent overlay and a video
 * article. stopBackend stops the server after every test, so each test's launch starts its own.
 */
package nl.beltevia.news.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import adplayer.NativePlayerView;
import adplayer.PlayoutOverlayView;
import app.carousel.DisableSnapCarouselModel;
import app.verticalvideo.VerticalVideoViewHolder;
import nl.beltevia.news.LocalApplication;
import nl.beltevia.news.R;
import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.home.frontpage.FrontPageFragment;
import nl.beltevia.news.news.NewsArticleActivity;
import nl.beltevia.news.splash.SplashActivity;
import nl.beltevia.news.splash.SplashFlowTest;
import nl.beltevia.news.vertical_video.VerticalVideoActivity;
import nl.beltevia.news.views.epoxy.models.BbwNativeVideoModel;
import nl.beltevia.news.views.epoxy.models.SmallVerticalVideoModel;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.LocalBackend;

/** The video jobs from the stand-in's front page: its inline video, its pause, full screen, settings, sharing, the vertical-video lane, consent; a video article's header. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApplication.class, qualifiers = "w360dp-h2000dp")
public class VideoPlayerTest {
    /**
     * Runs after every test, pass or fail, so a backend started by launchHome or by a test itself
     * never stays up into the next test.
     */
    @After public void stopBackend() {
        LocalBackend.stop();
    }

    /**
     * Each step runs every task due on the main looper, then sleeps 100 ms of real time so
     * background work can post its results back before the next step; idle(40) therefore waits at
     * least 4 s.
     */
    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    /** The front page's list, reached from the launcher as a returning user, scrolled to its video (the link above it shows). */
    private static EpoxyRecyclerView frontPage(HomeActivity activity) throws Exception {
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.tab_home);
        // Gives the tab switch about 4 s to commit its fragments before they are looked up below.
        idle(40);
        // The home tab's fragment sits in R.id.content and holds FrontPageFragment as its first
        // child; if that layout changes, the cast or get(0) throws instead of returning the wrong
        // list.
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        FrontPageFragment front = (FrontPageFragment) home.getChildFragmentManager().getFragments().get(0);
        EpoxyRecyclerView list = front.requireView().findViewById(R.id.recyclerView);
        // getCopyOfModels is a snapshot, so the loop below has to fetch it again each round to see
        // models added by a later build.
        java.util.List<EpoxyModel<?>> models = ((EpoxyControllerAdapter) list.getAdapter()).getCopyOfModels();
        // The page loads from the stand-in: on a busy machine, wait (up to 15 s more) for its video.
        for (int t = 0; t < 150 && models.stream().noneMatch(m -> m instanceof BbwNativeVideoModel); t++) {
            idle(1);
            models = ((EpoxyControllerAdapter) list.getAdapter()).getCopyOfModels();
        }
        // If no video model ever arrives, nothing scrolls and the list is returned as it is, so a
        // caller's find for the player then returns null.
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i) instanceof BbwNativeVideoModel) {
                ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 150);
                // Scrolling only requests a layout; idling lets RecyclerView lay out and bind the
                // rows so their views exist before callers search them.
                idle(20);
                break;
            }
        }
        return list;
    }

    /**
     * Shared launch path: start the backend, mark onboarding done, run SplashActivity with a
     * launcher intent and build HomeActivity from the intent the splash hands on, so the splash's
     * routing is part of every test that uses it.
     */
    private static HomeActivity launchHome() throws Exception {
        LocalBackend.start();
        SplashFlowTest.onboardingDone();
        // SplashFlowTest.launch returns Object; the cast expects the intent the splash started
        // next.
        Intent next = (Intent) SplashFlowTest.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    /**
     * Depth-first, pre-order search: a view is tested before its children and the first match in
     * child order wins, so of two players the earlier one in the tree is returned; it returns null
     * when nothing matches, and also for a null view.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test public void videoComponentPreparesTheStreamThatTheStandInNames() throws Exception {
        NativePlayerView player = find(frontPage(launchHome()), NativePlayerView.class);
        assertNotNull(player);
        // exo is fetched once, and its media item is checked before playback is ready, so the clip
        // list must already be loaded when the row binds.
        ExoPlayer exo = player.getExoPlayer();
        // The embed of the component's clip list, loaded and parsed by the player: its first clip's stream.
        assertEquals("http://localhost:4010/video/media/clip-1.wav", exo.getCurrentMediaItem().localConfiguration.uri.toString());
        // Up to 300 rounds of idle(1), at least 30 s, for the stream to buffer; if it never
        // becomes ready, the assertion after the loop reports it.
        for (int i = 0; i < 300 && exo.getPlaybackState() != ExoPlayer.STATE_READY; i++) idle(1);
        assertEquals(ExoPlayer.STATE_READY, exo.getPlaybackState());
        // Checks the component player's own current clip as well as ExoPlayer's item, so both must
        // name clip-1.
        assertEquals("clip-1", player.getPlayer().getMediaClip().getId());
    }

    @Test public void fullScreenAndBackKeepThePosition() throws Exception {
        HomeActivity activity = launchHome();
        NativePlayerView player = find(frontPage(activity), NativePlayerView.class);
        ExoPlayer exo = player.getExoPlayer();
        // The seek to 1200 ms comes before full screen; since exo is read once, every position
        // check reads the same ExoPlayer, and the view asserts show which PlayerView holds it at
        // each stage.
        exo.seekTo(1200);
        idle(5);
        // The inline playerView's controls hold the full-screen button; the full-screen view has
        // its own copy of it, clicked further down to go back.
        player.playerView.findViewById(R.id.bb_button_fullscreen).performClick();
        idle(5);
        assertEquals(View.VISIBLE, player._fullScreenPlayerView.getVisibility());
        assertEquals(View.GONE, player.playerView.getVisibility());
        assertNotNull(player._fullScreenPlayerView.getPlayer());
        assertEquals(1200, exo.getCurrentPosition());
        player._fullScreenPlayerView.findViewById(R.id.bb_button_fullscreen).performClick();
        idle(5);
        assertEquals(View.GONE, player._fullScreenPlayerView.getVisibility());
        // On exit the full-screen view lets go of the player and the inline view holds it again,
        // so only one view renders it at a time.
        assertNull(player._fullScreenPlayerView.getPlayer());
        assertNotNull(player.playerView.getPlayer());
        assertEquals(1200, exo.getCurrentPosition());
    }

    @Test public void fullScreenKeepsItsOrientationWhenThePhoneLiesFlat() throws Exception {
        HomeActivity activity = launchHome();
        NativePlayerView player = find(frontPage(activity), NativePlayerView.class);
        player.playerView.findViewById(R.id.bb_button_fullscreen).performClick();
        idle(3);
        // Turned to landscape, then laid flat: the sensor reports no orientation.
        player.getFullscreenHelper().onOrientationChanged(270);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // 270 degrees led to landscape; ORIENTATION_UNKNOWN, which Android reports when the device
        // lies flat, must leave that request in place instead of resetting it.
        player.getFullscreenHelper().onOrientationChanged(OrientationEventListener.ORIENTATION_UNKNOWN);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    }

    @Test public void remainingTimeDisplayShowsTheRemainingTime() throws Exception {
        // The stand-in's content with the video playout set to show the remaining time.
        Path source = Paths.get("stubs/server/content");
        // A new temp directory each run, so the edit below changes a copy and never the checked-in
        // stubs/server/content.
        Path content = Files.createTempDirectory("content");
        try (java.util.stream.Stream<Path> files = Files.walk(source)) {
            // Files.walk yields the root first and each directory before its contents, so
            // directories are always created before the files in them are copied.
            for (Path f : (Iterable<Path>) files::iterator) {
                Path to = content.resolve(source.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(to);
                else Files.copy(f, to);
            }
        }
        Path playouts = content.resolve("video/playouts.json");
        // A plain text replace: if the phrase is missing, the file is written back unchanged and
        // the failure shows up only later, at the visibility asserts.
        Files.writeString(playouts, Files.readString(playouts).replace("Show progress and total time", "Show remaining time"));
        // The property is needed only while launchHome starts the backend; the finally clears it
        // right after, even if the launch throws, so later tests get the default content.
        System.setProperty("stub.content", content.toString());
        HomeActivity activity;
        try {
            activity = launchHome();
        } finally {
            System.clearProperty("stub.content");
        }
        NativePlayerView player = find(frontPage(activity), NativePlayerView.class);
        ExoPlayer exo = player.getExoPlayer();
        // The checks run once the player is ready, because the time views follow the playout the
        // player loaded.
        for (int i = 0; i < 300 && exo.getPlaybackState() != ExoPlayer.STATE_READY; i++) idle(1);
        assertEquals(View.VISIBLE, player.findViewById(R.id.bb_exo_player_remaining_time).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.exo_position).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.exo_duration).getVisibility());
    }

    /** The vertical player of a page of the activity, once its clip's stream has played (the clock moves on as it plays). */
    private static ExoPlayer played(VerticalVideoActivity videos, int position) throws Exception {
        // ViewPager2's first child is its internal RecyclerView, whose view holders are the pages.
        RecyclerView pages = (RecyclerView) ((ViewPager2) videos.findViewById(R.id.viewPager)).getChildAt(0);
        for (int i = 0; i < 300; i++) {
            // While a page is still binding, its holder, player or ExoPlayer may not exist yet, so
            // each is null-checked and the loop tries again.
            VerticalVideoViewHolder holder = (VerticalVideoViewHolder) pages.findViewHolderForAdapterPosition(position);
            ExoPlayer exo = holder == null || holder.player == null ? null : holder.player.getExoPlayer();
            // A position above 0 means the clip actually played, not just loaded.
            if (exo != null && exo.getCurrentPosition() > 0) return exo;
            // idleFor also moves the main looper's clock on by 100 ms, so time-driven player
            // updates happen; the real sleep gives loading threads time. After 300 rounds, about
            // 30 s, it fails naming the page.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        throw new AssertionError("page " + position + " played nothing");
    }

    @Test public void verticalVideoLaneOpensTheActivityAtTheTappedItemAndPlaysIt() throws Exception {
        HomeActivity activity = launchHome();
        EpoxyRecyclerView list = frontPage(activity);
        // Searches every carousel for the vertical-video item with asset id clip-4 and runs its
        // click action; if none is found nothing starts, getNextStartedActivity returns null and
        // the next line throws.
        for (EpoxyModel<?> model : ((EpoxyControllerAdapter) list.getAdapter()).getCopyOfModels()) {
            if (model instanceof DisableSnapCarouselModel) {
                for (Object item : ((DisableSnapCarouselModel) model).models) {
                    if (item instanceof SmallVerticalVideoModel && "clip-4".equals(((SmallVerticalVideoModel) item).asset.getId())) {
                        ((SmallVerticalVideoModel) item).getClickAction().invoke();
                    }
                }
            }
        }
        // Robolectric only records started activities, so the recorded intent is used to build
        // VerticalVideoActivity by hand.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerticalVideoActivity.class.getName(), opened.getComponent().getClassName());
        VerticalVideoActivity videos = Robolectric.buildActivity(VerticalVideoActivity.class, opened).setup().get();
        idle(20);
        // clip-4 is the second of the lane's two assets, so the pager opens on item 1, not 0.
        assertEquals(1, ((ViewPager2) videos.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(2, videos.allAssets.size());
        // The clip loads from the player's embed host (https, the settings' publication and host), and a swipe plays the other.
        assertEquals("https://local.localhost:4012/media/clip-4.wav", played(videos, 1).getCurrentMediaItem().localConfiguration.uri.toString());
        ((ViewPager2) videos.findViewById(R.id.viewPager)).setCurrentItem(0);
        assertEquals("https://local.localhost:4012/media/clip-3.wav", played(videos, 0).getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test public void withoutConsentTheOverlayShowsAndNothingPlays() throws Exception {
        // Settings as a start leaves them cached, in which videos need the social-media vendor's consent, not given.
        SplashFlowTest.cacheSettings();
        // The cached settings are stored as JSON text under the key settings; a text replace
        // raises requiresConsentFrom from 1 to 2, and it is committed before the app launches so
        // the launch reads the changed value.
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("config_preferences", Context.MODE_PRIVATE);
        prefs.edit().putString("settings", prefs.getString("settings", "").replace("\"requiresConsentFrom\":1", "\"requiresConsentFrom\":2")).commit();
        LocalBackend.start();
        SplashFlowTest.onboardingDone();
        // Unlike launchHome, the splash is skipped and HomeActivity starts from an explicit
        // intent, so nothing runs between the settings edit and the home page.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        EpoxyRecyclerView list = frontPage(activity);
        View overlay = list.findViewById(R.id.consentOverlay);
        assertNotNull(overlay);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // The row shows the consent overlay in place of a player, so no NativePlayerView exists
        // anywhere in the list.
        assertNull(find(list, NativePlayerView.class));
    }

    @Test public void muteButtonMutesThePlayerAndKeepsItsControls() throws Exception {
        NativePlayerView player = find(frontPage(launchHome()), NativePlayerView.class);
        // The controller setting is recorded before muting so the check holds whatever the
        // starting value is.
        boolean controls = player.playerView.getUseController();
        player.muteButton.performClick();
        idle(3);
        // Muting must set ExoPlayer's volume to exactly 0 (delta 0) and the player's muted flag
        // together; the second click restores volume 1.
        assertEquals(0f, player.getExoPlayer().getVolume(), 0f);
        assertEquals(Boolean.TRUE, player.getPlayer().getMuted());
        assertEquals(controls, player.playerView.getUseController());
        player.muteButton.performClick();
        idle(3);
        assertEquals(1f, player.getExoPlayer().getVolume(), 0f);
    }

    @Test public void thePausedVideoShowsTheBigPauseButtonsWhosePlayPlaysIt() throws Exception {
        NativePlayerView player = find(frontPage(launchHome()), NativePlayerView.class);
        ExoPlayer exo = player.getExoPlayer();
        for (int i = 0; i < 300 && exo.getPlaybackState() != ExoPlayer.STATE_READY; i++) idle(1);
        // Loaded without autoplay, it stands paused under the centre controls as the served playout sets them.
        PlayoutOverlayView centre = player.getCenterControls();
        assertEquals(View.VISIBLE, centre.getVisibility());
        assertEquals(View.VISIBLE, centre.getPauseButtons().getVisibility());
        assertEquals(View.GONE, centre.getRelatedItemsView().getVisibility());
        assertEquals(View.GONE, centre.getEmbargoView().getVisibility());
        // No idle follows the click, so starting playback and hiding the centre controls must both
        // happen inside the click handling.
        centre.getPauseButtons().getPlayButton().performClick();
        assertTrue(exo.isPlaying());
        assertEquals(View.GONE, centre.getVisibility());
        // Pausing through the player's own exo_pause control must bring the centre controls back.
        player.playerView.findViewById(R.id.exo_pause).performClick();
        assertEquals(View.VISIBLE, centre.getVisibility());
    }

    @Test public void afterTheEndTheNextClipOfTheListPlaysWhenTheCountdownEnds() throws Exception {
        NativePlayerView player = find(frontPage(launchHome()), NativePlayerView.class);
        ExoPlayer exo = player.getExoPlayer();
        // Seeks to 2900 ms and plays so the clip ends within a few rounds; the loop waits until
        // both the ended state and the visible up-next view hold, or 300 rounds pass.
        exo.seekTo(2900);
        exo.play();
        for (int i = 0; i < 300 && (exo.getPlaybackState() != ExoPlayer.STATE_ENDED || player.getEndScreen().getUpNextView().getVisibility() != View.VISIBLE); i++) idle(1);
        assertEquals(View.VISIBLE, player.getEndScreen().getUpNextView().getVisibility());
        // The up-next view names the next clip in the list by its title.
        assertEquals("Brug een week dicht", player.getEndScreen().getUpNextView().getClipTitleView().getText().toString());
        // The countdown runs 8 s in half-second ticks.
        for (int i = 0; i < 120 && !"clip-2".equals(player.getPlayer().getMediaClip().getId()); i++) idle(1);
        // The switch is checked twice: the loop above waits on the player's clip id (up to 120
        // rounds, at least 12 s), and ExoPlayer's item URI must now point at clip-2.
        assertEquals("http://localhost:4010/video/media/clip-2.wav", exo.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test public void settingsSheetSetsThePlaybackSpeed() throws Exception {
        NativePlayerView player = find(frontPage(launchHome()), NativePlayerView.class);
        player.playerView.findViewById(R.id.bb_button_settings).performClick();
        idle(3);
        // The sheet is a dialog fragment the player keeps; requireView throws if the settings
        // button did not open it.
        View sheet = player.getSettingsDialog().requireView();
        sheet.findViewById(R.id.settingsSpeed).performClick();
        ViewGroup options = sheet.findViewById(R.id.settingsOptions);
        assertEquals(6, options.getChildCount());
        // The speeds 0.25, 0.50, 0.75, normal, 1.5, 2.0: the fifth.
        options.getChildAt(4).performClick();
        idle(3);
        assertEquals(1.5f, player.getExoPlayer().getPlaybackParameters().speed, 0f);
        // Picking a speed dismisses the sheet, so the fragment no longer holds a dialog.
        assertNull(player.getSettingsDialog().getDialog());
    }

    @Test public void shareButtonSharesTheClipsPage() throws Exception {
        HomeActivity activity = launchHome();
        NativePlayerView player = find(frontPage(activity), NativePlayerView.class);
        View share = player.playerView.findViewById(R.id.btnShare);
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        // The share click starts a chooser wrapping an ACTION_SEND intent whose text is the clip's
        // page URL, not its media URL.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("http://localhost:4010/video/view/video/clip-1.html", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The first shown text view under root whose text starts with text (a link adds a space and its arrow). */
    private static TextView text(View root, String text) {
        // Only shown views count, so text in hidden rows is skipped; startsWith lets a link's
        // trailing space and arrow through. The search order matches find's, and it returns null
        // when nothing matches.
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(text) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test public void aVideoArticleShowsItsVideoAboveItsHeader() throws Exception {
        HomeActivity activity = launchHome();
        View link = text(frontPage(activity), "Nieuw stadhuis open: de beelden");
        while (!link.hasOnClickListeners()) link = (View) link.getParent();
        // The matched title has no click listener itself; the walk up its parents stops at the
        // first view that has one, the row that opens the article.
        link.performClick();
        // The article activity is built from the intent the home activity recorded.
        NewsArticleActivity article = Robolectric.buildActivity(NewsArticleActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        View page = article.getWindow().getDecorView();
        NativePlayerView player = null;
        // The article and its video load from the stand-in: wait (up to 30 s) for the player and its stream.
        for (int i = 0; i < 300 && (player == null || player.getExoPlayer() == null || player.getExoPlayer().getCurrentMediaItem() == null); i++) {
            idle(1);
            player = find(page, NativePlayerView.class);
        }
        // If the wait runs out with no player, player is still null here and this line throws
        // rather than asserting.
        assertEquals("http://localhost:4010/video/media/clip-1.wav", player.getExoPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        int[] video = new int[2], header = new int[2];
        player.getLocationInWindow(video);
        text(page, "De burgemeester opende vandaag het nieuwe stadhuis aan de Markt.").getLocationInWindow(header);
        // Window coordinates grow downwards, so a smaller y for the player puts the video above
        // the article's header text.
        assertTrue(video[1] < header[1]);
    }
}

/*
 * Drives the home screen's tv/radio tab under Robolectric against LocalBackend, which each test
 * starts before and stops after. Each test reaches the tab through tvRadioTab, then taps a button
 * and either builds the screen the tap started with opened or reads the home list directly. The
 * helpers models and guide turn an Epoxy list into plain values to compare. Guide checks compare
 * "date title" strings built from each programme's UTC start against day(), so both sides count
 * dates in UTC. The playback test reads PlayerConnection.instance's live data after settle has let
 * the player's messages arrive.
 */
package nl.beltevia.news.tv_radio;

import static nl.beltevia.news.tv_radio.AudioPlayerServiceTest.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.view.ViewGroup;
import audio.carplayer.PlayerConnection;
import calendar.WeekView;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import components.PreviewModelBuilder;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.json.Json;
import nl.beltevia.news.LocalApplication;
import nl.beltevia.news.R;
import nl.beltevia.news.base.FragmentWrapperActivity;
import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.models.EpisodeListPreview;
import nl.beltevia.news.splash.SplashActivity;
import nl.beltevia.news.splash.SplashFlowTest;
import nl.beltevia.news.tv_radio.epg.EpgFragment;
import app.carousel.DisableSnapCarouselModel;
import adplayer.NativePlayerView;
import nl.beltevia.news.views.epoxy.models.EpgEpisodeModel_;
import nl.beltevia.news.views.epoxy.models.EpisodeListPreviewItemModel_;
import nl.beltevia.news.views.epoxy.models.PlaylistItemModel_;
import nl.beltevia.news.views.epoxy.models.PodcastEpisodeListItemModel_;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.LocalBackend;

/** The tv/radio tab from home, with the guide, the playlist and the episode lists, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApplication.class)
public class TvRadioTest {
    /**
     * LocalBackend.start builds a server only when none is running, and stop clears it, so each
     * test gets a new instance whose in-memory sessions, votes and submissions start empty.
     */
    @Before public void startBackend() throws Exception {
        LocalBackend.start();
    }

    @After public void stopBackend() {
        LocalBackend.stop();
    }

    /**
     * Runs the splash flow with onboarding marked done, builds HomeActivity from the intent the
     * splash hands on, and then selects the media tab through the bottom navigation, as a user tap
     * would.
     */
    private static HomeActivity tvRadioTab() throws Exception {
        SplashFlowTest.onboardingDone();
        // The cast relies on launch returning the intent the splash activity started next.
        Intent next = (Intent) SplashFlowTest.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        play(10);
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.tab_media);
        play(20);
        return home;
    }

    /** The screen that the last tap started. */
    private static FragmentWrapperActivity opened() throws Exception {
        // getNextStartedActivity removes the intent from the shadow's queue, so this must be
        // called once per tap and only after the click that starts the screen.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentWrapperActivity activity = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().get();
        play(20);
        return activity;
    }

    private static List<EpoxyModel<?>> models(Activity activity, int list) {
        // A list whose adapter is not an EpoxyControllerAdapter yields an empty list, so callers
        // fail on contents rather than on a cast; getCopyOfModels gives a snapshot that later
        // updates do not change.
        return ((EpoxyRecyclerView) activity.findViewById(list)).getAdapter() instanceof com.airbnb.epoxy.EpoxyControllerAdapter adapter
                ? adapter.getCopyOfModels() : List.of();
    }

    private static List<String> guide(FragmentWrapperActivity activity) {
        List<String> shown = new ArrayList<>();
        for (EpoxyModel<?> m : models(activity, R.id.programsList)) {
            // The first ten characters of the ISO instant that LocalBackend.programs writes are
            // its UTC date, so an entry reads "yyyy-MM-dd Ochtendnieuws"; models that are not
            // programmes are skipped.
            if (m instanceof EpgEpisodeModel_ e) shown.add(e.epgEpisode().start.substring(0, 10) + " " + e.epgEpisode().title);
        }
        return shown;
    }

    /** The stand-in's tv schedule laid on that day. */
    private static List<String> day(LocalDate date) {
        List<String> shown = new ArrayList<>();
        // The nine titles must follow the channel's day schedule in file order, since
        // LocalBackend.programs lays each entry on the day in that order; any change to that
        // schedule has to be mirrored here.
        for (String title : List.of("Regio in beeld", "Ochtendnieuws", "Regio in beeld", "Middagjournaal", "Regio in beeld", "Regio vandaag",
                "Regio in beeld", "Avondjournaal", "Regio in beeld")) shown.add(date + " " + title);
        return shown;
    }

    @Test public void theGuideShowsADaysProgrammesAndAnotherDayAfterADateTap() throws Exception {
        HomeActivity home = tvRadioTab();
        home.findViewById(R.id.buttonGuide).performClick();
        FragmentWrapperActivity guide = opened();
        // UTC, because LocalBackend.programs defaults to the UTC date and writes UTC instants; a
        // local date could differ from the guide's near midnight.
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        assertEquals(day(today), guide(guide));
        // Another day of the same week row is tapped.
        LocalDate other = today.getDayOfWeek().getValue() == 7 ? today.minusDays(1) : today.plusDays(1);
        // The week row holding today is the one whose start is on or before today and less than
        // seven days earlier. Its neighbour day is tomorrow, or on a Sunday (value 7) Saturday,
        // since tomorrow would fall in the next row.
        WeekView row = null;
        for (View v : guide.findViewById(R.id.dateSelector).getTouchables()) {
            if (v.getParent() instanceof WeekView w && w.startDate != null && !LocalDate.parse(w.startDate.toString()).isAfter(today)
                    && LocalDate.parse(w.startDate.toString()).plusDays(7).isAfter(today)) row = w;
        }
        // A row's children are indexed by day of week minus one, Monday first; for example,
        // Saturday (6) is child 5.
        row.getChildAt(other.getDayOfWeek().getValue() - 1).performClick();
        play(20);
        assertEquals(day(other), guide(guide));
        // The jump to now comes back to today.
        guide.findViewById(R.id.jumpToNow).performClick();
        play(20);
        // Only the first entry's date is checked here; the view model's selected date must also be
        // today again.
        assertTrue(guide(guide).get(0).startsWith(today.toString()));
        assertTrue(((EpgFragment) guide.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).getViewModel().getSelectedDate().getValue().toString().equals(today.toString()));
    }

    @Test public void aChannelTabOfTheRadioGuideShowsThatChannelsProgrammes() throws Exception {
        HomeActivity home = tvRadioTab();
        home.findViewById(R.id.buttonRadio).performClick();
        play(20);
        home.findViewById(R.id.buttonGuide).performClick();
        FragmentWrapperActivity guide = opened();
        // The radio guide opens on the first channel, whose schedule begins with Nachtradio.
        assertTrue(guide(guide).get(0).endsWith(" Nachtradio"));
        // The second channel's tab.
        ((android.view.ViewGroup) guide.findViewById(R.id.channelTabs)).getChildAt(1).performClick();
        play(20);
        EpgFragment epg = (EpgFragment) guide.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Index 1 is the second channel tab; its selection must reach the view model as channel id
        // radio-twee and its schedule must replace the list.
        assertEquals("radio-twee", epg.getViewModel().getSelectedChannel().getValue().id);
        assertTrue(guide(guide).get(0).endsWith(" Non-stop muziek"));
    }

    @Test public void thePlaylistShowsItsItems() throws Exception {
        HomeActivity home = tvRadioTab();
        home.findViewById(R.id.buttonRadio).performClick();
        play(20);
        // The radio channel's header offers its playlist.
        home.findViewById(R.id.list).findViewById(R.id.playlist).performClick();
        FragmentWrapperActivity playlist = opened();
        // The song on now is highlighted, the ones played before it listed.
        List<String> songs = new ArrayList<>();
        // LocalBackend.playlist, asked without startDate, lays each song's time of day on today,
        // moves any later than now to yesterday and sorts newest first; the newest shows as the
        // highlighted item, so the list holds the other five.
        for (EpoxyModel<?> m : models(playlist, R.id.itemsList)) {
            if (m instanceof PlaylistItemModel_ item) songs.add(item.playlistItem.songName);
        }
        assertEquals(5, songs.size());
        // Which song comes first depends on the time of day: with the highlighted one, the list holds all six.
        songs.add(((android.widget.TextView) playlist.findViewById(R.id.higlightedItem).findViewById(R.id.song_name)).getText().toString());
        assertTrue(songs.containsAll(List.of("Over de brug", "Het plein", "Markt op zaterdag", "Stadhuisklokken", "Fietsenstalling", "Avond aan het water")));
    }

    @Test public void theRadioPagesHeaderOffersItsAudio() throws Exception {
        HomeActivity home = tvRadioTab();
        home.findViewById(R.id.buttonRadio).performClick();
        play(20);
        // The header is not live and has a media url: its audio plays in a player of its own.
        View audioHolder = home.findViewById(R.id.list).findViewById(R.id.audioHolder);
        assertEquals(View.VISIBLE, audioHolder.getVisibility());
        // The on-demand player view is expected as the first child of its holder.
        assertTrue(((ViewGroup) audioHolder.findViewById(R.id.onDemandAudioPlayer)).getChildAt(0) instanceof NativePlayerView);
    }

    @Test public void anEpisodeFilterNarrowsTheList() throws Exception {
        HomeActivity home = tvRadioTab();
        List<List<String>> lists = new ArrayList<>();
        // Each DisableSnapCarouselModel on the home list is one episode list; its items are
        // collected as episode ids in display order, so the expected value also fixes the carousel
        // order.
        for (EpoxyModel<?> m : models(home, R.id.list)) {
            if (m instanceof DisableSnapCarouselModel carousel) {
                List<String> titles = new ArrayList<>();
                for (Object item : carousel.models) titles.add(((EpisodeListPreviewItemModel_) item).getEpgEpisode().id);
                lists.add(titles);
            }
        }
        // "upcoming" keeps the episodes still to come; "none" keeps all.
        assertEquals(List.of(List.of("tv-new-1", "tv-new-2"), List.of("tv-old-1", "tv-old-2")), lists);
        // A filter that the app does not know leaves the list as it is.
        EpisodeListPreview unknown = (EpisodeListPreview) Json.Default.decodeFromString(EpisodeListPreview.$serializer.INSTANCE,
                "{\"type\": \"episode-list-preview\", \"filter\": \"UNKNOWN\", \"maxItemsToShow\": 2, \"items\": []}");
        // Decoding with the generated serializer builds the preview as it would arrive from the
        // API, with an empty item list.
        assertEquals(unknown.items, PreviewModelBuilder.filterEpisodes(unknown));
    }

    /** The play button of the radio page's episode with this title, scrolled into view. */
    private static View episodeButton(HomeActivity home, String title) throws Exception {
        // A RecyclerView binds only rows near the viewport, so the matching position is scrolled
        // to and laid out first; findViewHolderForAdapterPosition returns null for a position that
        // is not bound.
        EpoxyRecyclerView list = home.findViewById(R.id.list);
        List<EpoxyModel<?>> shown = models(home, R.id.list);
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i) instanceof PodcastEpisodeListItemModel_ episode && title.equals(episode.episode.title)) {
                list.scrollToPosition(i);
                play(1);
                return list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.play_pause);
            }
        }
        // No episode with that title: the test fails and names the title.
        throw new AssertionError("no episode " + title);
    }

    private static int playerState() {
        // Reads the last value the connection published; the cast assumes it holds a
        // PlaybackStateCompat.
        return ((PlaybackStateCompat) PlayerConnection.instance.playbackState.getValue()).getState();
    }

    /** Lets the player's messages come in with the clock held: the stand-in's short stream, which plays out at once
     *  here, stays where it is until the clock moves on. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of idling the main looper with 50 ms sleeps between them give about a
        // second for messages posted from the player's threads to reach the main thread and run.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test public void anEpisodesButtonPausesAndResumesIt() throws Exception {
        HomeActivity home = tvRadioTab();
        home.findViewById(R.id.buttonRadio).performClick();
        play(20);
        View button = episodeButton(home, "De stad, aflevering 1");
        // The first tap on an episode that is not yet loaded starts it, so the session's metadata
        // must carry its media id, stad-1.
        button.performClick();
        settle();
        assertEquals("stad-1", ((MediaMetadataCompat) PlayerConnection.instance.metadata.getValue()).getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
        assertEquals(PlaybackStateCompat.STATE_PLAYING, playerState());
        // The same button on the loaded episode pauses it, and again plays it on.
        button.performClick();
        settle();
        assertEquals(PlaybackStateCompat.STATE_PAUSED, playerState());
        // Each state that the audio service's session reports (the stream plays out at once again).
        List<Integer> states = new ArrayList<>();
        // The callback is registered only after the pause, so only states from the third tap are
        // recorded; contains is used because PLAYING can be followed by further states.
        PlayerConnection.instance.mediaController.registerCallback(new MediaControllerCompat.Callback() {
            @Override public void onPlaybackStateChanged(PlaybackStateCompat state) {
                states.add(state.getState());
            }
        });
        button.performClick();
        settle();
        assertTrue(states.contains(PlaybackStateCompat.STATE_PLAYING));
    }
}

/*
 * Checks live radio playback and the car-facing media browser of AudioPlayerService against
 * LocalBackend, which is started before and stopped after each test. The first test goes from the
 * splash to home and the toolbar's channel popup, then follows playback through the LiveData of
 * PlayerConnection.instance. The second connects a MediaBrowserCompat to the service, subscribes
 * to two nodes and plays an episode through a controller built from the browser's session token.
 * play is the clock helper that TvRadioTest also imports: it alternates the main looper's clock
 * with real sleeps so the player's thread and the main thread both make progress.
 */
package nl.beltevia.news.tv_radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.widget.RadioGroup;
import android.widget.TextView;
import audio.carplayer.PlayerConnection;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import nl.beltevia.news.LocalApplication;
import nl.beltevia.news.R;
import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.splash.SplashActivity;
import nl.beltevia.news.splash.SplashFlowTest;
import nl.beltevia.news.tv_radio.audio_player.AudioPlayerService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.LocalBackend;

/** Live radio through the audio service that the manifest names, bound as the app binds it, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalApplication.class)
public class AudioPlayerServiceTest {
    @Before public void startBackend() throws Exception {
        LocalBackend.start();
    }

    @After public void stopBackend() {
        LocalBackend.stop();
    }

    /** Lets time pass: the player runs on its own thread by the clock. */
    public static void play(int tenths) throws InterruptedException {
        for (int i = 0; i < tenths; i++) {
            // Each step moves the main looper's clock by 100 ms and runs what is due, so play(20)
            // advances it by 2 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The 50 ms real sleep gives the player thread wall time; play(20) takes about 1 s.
            Thread.sleep(50);
        }
    }

    @Test public void aChannelPickedInTheToolbarPlaysAndTheMiniPlayerShowsIt() throws Exception {
        SplashFlowTest.onboardingDone();
        Intent next = (Intent) SplashFlowTest.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // setup creates, starts and resumes home with the intent the splash started.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        play(20);
        List<Integer> states = new ArrayList<>();
        // Registered once home has settled, so it records every playback state from the channel
        // pick on.
        PlayerConnection.instance.playbackState.observeForever(state -> states.add(((PlaybackStateCompat) state).getState()));
        // The settings' two radio channels are offered; the first is picked.
        activity.findViewById(R.id.radioPlayerContainer).performClick();
        // The channel picker is a PopupWindow, found as the application's latest popup rather than
        // in the activity's views.
        RadioGroup channels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.channels_group);
        assertEquals("Radio Een", ((TextView) channels.getChildAt(0)).getText().toString());
        channels.getChildAt(0).performClick();
        play(20);
        // contains is used rather than the last state, because the short stream may already have
        // ended.
        assertTrue(states.contains(PlaybackStateCompat.STATE_PLAYING));
        // The mini player shows the programme on air (the stand-in's guide) over the channel.
        assertEquals("Radio Een", ((TextView) activity.findViewById(R.id.miniplayerSubtitle)).getText().toString());
        // The programme on air depends on the time of day, so any of the guide's radio titles is
        // accepted.
        assertTrue(List.of("Nachtradio", "De ochtendshow", "Muziek in de middag", "De middagshow", "Avondradio")
                .contains(((TextView) activity.findViewById(R.id.miniplayerTitle)).getText().toString()));
        // The stand-in's stream is short: once it has ended, the mini player's button plays it again.
        states.clear();
        // states was cleared just before, so only a PLAYING reported after this click counts.
        activity.findViewById(R.id.miniplayerPlayPauseButton).performClick();
        play(10);
        assertTrue(states.contains(PlaybackStateCompat.STATE_PLAYING));
    }

    @Test public void theCarBrowseTreeListsTheAudioNodes() throws Exception {
        var context = RuntimeEnvironment.getApplication();
        List<String> seen = new ArrayList<>();
        // A one-element array lets the callback reach the browser, which is only assigned after
        // the constructor that takes the callback returns.
        MediaBrowserCompat[] car = new MediaBrowserCompat[1];
        car[0] = new MediaBrowserCompat(context, new ComponentName(context, AudioPlayerService.class), new MediaBrowserCompat.ConnectionCallback() {
            @Override public void onConnected() {
                // Subscribes to the root and to the "podcast-stad" node; seen fills in the order
                // the children arrive.
                for (String parent : new String[] {car[0].getRoot(), "podcast-stad"}) {
                    car[0].subscribe(parent, new MediaBrowserCompat.SubscriptionCallback() {
                        @Override public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children) {
                            // Each entry is the parent id, the title and " >" for playable items;
                            // the expected "/ Radio" implies the root id is "/".
                            for (MediaBrowserCompat.MediaItem child : children) seen.add(parentId + " " + child.getDescription().getTitle() + (child.isPlayable() ? " >" : ""));
                        }
                    });
                }
            }
        }, null);
        // connect is asynchronous; the following play(20) lets the connection and both
        // subscriptions complete.
        car[0].connect();
        play(20);
        assertEquals(List.of("/ Radio", "/ Podcasts", "podcast-stad De stad, aflevering 1 >", "podcast-stad De stad, aflevering 2 >"), seen);
        // An episode picked in the car plays, with its podcast's episodes as the queue.
        new MediaControllerCompat(context, car[0].getSessionToken()).getTransportControls().playFromMediaId("stad-2", null);
        play(10);
        // PlayerConnection's controller is on the same session, so the metadata and queue set for
        // the car request show here.
        MediaControllerCompat phone = PlayerConnection.instance.mediaController;
        assertEquals("De stad, aflevering 2", phone.getMetadata().getDescription().getTitle());
        // The queue of 2 matches the two episodes listed under podcast-stad.
        assertEquals(2, phone.getQueue().size());
    }
}

package audio.carplayer;

import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.exoplayer2.AudioFocusManager;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;
import events.ListenerEvent;
import kotlin.jvm.functions.Function0;
import nl.beltevia.news.tv_radio.audio_player.AudioPlayerService;

/**
 * Factory whose classId picks what to build. Every invoke creates a new instance, so callers must
 * cache the result themselves.
 */
public final class PlayerProvider implements Function0 {
    public final int classId;
    public final AudioPlayerService service;

    public PlayerProvider(AudioPlayerService audioPlayerService, int i) {
        this.classId = i;
        this.service = audioPlayerService;
    }

    @Override
    public final Object invoke() {
        AudioPlayerService service = this.service;
        // 0 builds the data source factory, any other id builds the player
        switch (this.classId) {
            case 0:
                {
                    int serviceId = AudioPlayerService.SERVICE_ID;
                    int sdkInt = Util.SDK_INT;
                    // If the package lookup fails, "?" stays as the version and the exception is
                    // dropped.
                    String versionName = "?";
                    try {
                        String packageName = service.getPackageName();
                        versionName = service.getPackageManager().getPackageInfo(packageName, 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {}
                    // For example, version "1.2" on Android 13 gives ".../1.2 (Linux;Android 13)
                    // ExoPlayerLib/2.19.1".
                    String userAgent = "NewsApp-Android-AudioPlayer-org.example.radio/" + versionName + " (Linux;Android "
                            + Build.VERSION.RELEASE + ") ExoPlayerLib/2.19.1";
                    return new DefaultDataSourceFactory(service, userAgent);
                }
            default:
                {
                    int serviceId = AudioPlayerService.SERVICE_ID;
                    ExoPlayerImpl player = new ExoPlayer.Builder(service).build();
                    // ExoPlayer calls must come from its application thread; this checks that
                    // before any state changes.
                    player.verifyApplicationThread();
                    // apply the service's audio attributes and let the player handle audio focus
                    if (!player.playerReleased) {
                        AudioAttributes currentAttributes = player.audioAttributes;
                        AudioAttributes audioAttributes = service.audioAttributes;
                        boolean unchanged = Util.areEqual(currentAttributes, audioAttributes);
                        ListenerSet listeners = player.listeners;
                        // Renderers and listeners are told only when the attributes really change,
                        // so equal attributes raise no event.
                        if (!unchanged) {
                            player.audioAttributes = audioAttributes;
                            player.sendRendererMessage(1, 3, audioAttributes);
                            listeners.queueEvent(20, new ListenerEvent(audioAttributes, 25));
                        }
                        AudioFocusManager audioFocusManager = player.audioFocusManager;
                        // The focus manager and track selector receive the attributes even when
                        // they are unchanged.
                        audioFocusManager.setAudioAttributes(audioAttributes);
                        player.trackSelector.setAudioAttributes(audioAttributes);
                        boolean playWhenReady = player.getPlayWhenReady();
                        // The play command is recomputed so that the audio focus state matches the
                        // current playWhenReady and playback state.
                        int playerCommand = audioFocusManager.d(player.getPlaybackState(), playWhenReady);
                        player.a1(playerCommand, playWhenReady && playerCommand != 1 ? 2 : 1, playWhenReady);
                        // Queued events are sent only after every field is updated, so listeners
                        // never see a half-applied state.
                        listeners.flushEvents();
                    }
                    player.verifyApplicationThread();
                    if (!player.playerReleased) {
                        player.audioBecomingNoisyManager.setEnabled(true);
                    }
                    // The service listener is added after the flush, so it does not receive the
                    // setup events above.
                    player.addListener(service.playerListener);
                    return player;
                }
        }
    }
}

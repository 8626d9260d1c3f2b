package audio.carplayer;

import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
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
                    ExoPlayer player = new ExoPlayer.Builder(service).build();
                    // apply the service's audio attributes and let the player handle audio focus;
                    // the player tells its renderers and listeners only when they really change
                    player.setAudioAttributes(service.audioAttributes, true);
                    // pauses when the audio output becomes noisy (headphones unplugged)
                    player.setHandleAudioBecomingNoisy(true);
                    // The service listener is added last, so it does not receive the
                    // setup events above.
                    player.addListener(service.playerListener);
                    return player;
                }
        }
    }
}

/*
 * Runs after a playlist has loaded and starts playback from the first child under the given id,
 * queuing all of those children. PlayerCommandHandler uses it for voice searches, passing the
 * search query as that id.
 */
package audio.carplayer;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import media.Playlist;
import nl.beltevia.news.tv_radio.audio_player.AudioPlayerService;

public final class PlayFirstItemCallback implements Function1 {
    public final Playlist source;
    public final String mediaId;
    public final Bundle extras;
    public final AudioPlayerService service;
    public final boolean startPlayback;

    public PlayFirstItemCallback(Playlist playlist, String str, Bundle bundle, AudioPlayerService audioPlayerService, boolean z) {
        this.source = playlist;
        this.mediaId = str;
        this.extras = bundle;
        this.service = audioPlayerService;
        this.startPlayback = z;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        Bundle bundle = this.extras;
        if (bundle == null) {
            bundle = Bundle.EMPTY;
        }
        Intrinsics.checkNotNull(bundle);
        List loadChildren = this.source.loadChildren(this.mediaId, bundle);
        // No children means nothing is played and no error is raised.
        if (!loadChildren.isEmpty()) {
            MediaMetadataCompat first = (MediaMetadataCompat) loadChildren.get(0);
            int i = AudioPlayerService.SERVICE_ID;
            // The last argument, Long.MIN_VALUE + 1, is ExoPlayer's C.TIME_UNSET, so no start
            // position is requested.
            this.service.startPlayback(loadChildren, first, this.startPlayback, -9223372036854775807L);
        }
        return Unit.INSTANCE;
    }
}

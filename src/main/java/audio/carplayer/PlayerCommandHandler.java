/*
 * Media session playback preparer for the audio service. A custom command installs a single radio
 * stream as the current playlist and points the session activity at its page. Preparing by media
 * id, by search or from the saved recent song loads the service's current playlist and hands the
 * choice to PlayMediaItemCallback or PlayFirstItemCallback, which start playback. Every prepare
 * path needs currentPlaylist to be set first; otherwise it does nothing.
 */
package audio.carplayer;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;

import java.util.ArrayList;
import java.util.Iterator;

import analytics.AnalyticsTracker;
import analytics.PlayerInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import app.interop.CallbackAdapter;
import app.analytics.UnknownSource;
import kotlin.jvm.internal.Intrinsics;
import media.MediaMetadata;
import media.MediaPlaylist;
import media.Playlist;
import media.PlaylistState;
import nl.beltevia.news.messaging.MessageHandlerActivity;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.tv_radio.audio_player.AudioPlayerService;

public final class PlayerCommandHandler implements MediaSessionConnector.PlaybackPreparer {
    public final AudioPlayerService service;

    public PlayerCommandHandler(AudioPlayerService audioPlayerService) {
        this.service = audioPlayerService;
    }

    @Override
    public final boolean onCommand(Player player, String command, Bundle bundle, ResultReceiver cb) {
        Intrinsics.checkNotNullParameter(player, "player");
        Intrinsics.checkNotNullParameter(command, "command");
        // Only this command is handled; returning false for any other tells MediaSessionConnector
        // the command was not consumed.
        if (command.equals("cmd_load_radio_data")) {
            MediaMetadata mediaMetadata = new MediaMetadata();
            mediaMetadata.setState(PlaylistState.Initializing);
            AudioPlayerService audioPlayerService = this.service;
            // The stream playlist replaces the current one even when no bundle came with the
            // command, and then stays in the Initializing state.
            audioPlayerService.currentPlaylist = mediaMetadata;
            MediaMetadata mediaMetadata2 = mediaMetadata instanceof MediaMetadata ? mediaMetadata : null;
            if (mediaMetadata2 != null && bundle != null) {
                // Missing keys give null fields; only with a bundle does the state move to
                // Initialized.
                mediaMetadata2.mediaId = bundle.getString("bundle_stream_id");
                mediaMetadata2.mediaUri = bundle.getString("bundle_stream_url");
                mediaMetadata2.title = bundle.getString("bundle_stream_title");
                mediaMetadata2.subtitle = bundle.getString("bundle_stream_subtitle");
                mediaMetadata2.iconUri = bundle.getString("bundle_thumbnail_url");
                mediaMetadata2.setState(PlaylistState.Initialized);
                String string = bundle.getString("bundle_page_href");
                Href href = string != null ? new Href(string) : null;
                if (href != null) {
                    int activityId = MessageHandlerActivity.ACTIVITY_ID;
                    Intent createMessageIntent = MessageHandlerActivity.createIntent(audioPlayerService, href.href, UnknownSource.INSTANCE);
                    // The request code falls in 0..9999 and comes from the clock, e.g.
                    // 1700000012345 ms gives 2345. The same number is put in the action, because
                    // an equal action and request code could return an earlier PendingIntent
                    // carrying an old page.
                    int currentTimeMillis = (int) (System.currentTimeMillis() % 10000);
                    createMessageIntent.setAction("radio_player_" + currentTimeMillis);
                    // 67108864 is PendingIntent.FLAG_IMMUTABLE.
                    PendingIntent activity = PendingIntent.getActivity(audioPlayerService, currentTimeMillis, createMessageIntent, 67108864);
                    // The session activity is what media controllers launch to show the player's
                    // UI; here it opens the stream's page through the message handler.
                    audioPlayerService.getMediaSession().setSessionActivity(activity);
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onPrepare(boolean z) {
        CallbackAdapter callbackAdapter = this.service.storage;
        // storage must be initialized; otherwise this throws UninitializedPropertyAccessException.
        if (callbackAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storage");
            throw null;
        }
        MediaBrowserCompat.MediaItem loadRecentSong = callbackAdapter.loadRecentSong();
        // With no saved song, nothing is prepared.
        if (loadRecentSong == null) {
            return;
        }
        MediaDescriptionCompat description = loadRecentSong.getDescription();
        String mediaId = description.getMediaId();
        // A saved item without a media id throws here.
        Intrinsics.checkNotNull(mediaId);
        onPrepareFromMediaId(mediaId, z, description.getExtras());
    }

    @Override
    public final void onPrepareFromMediaId(String mediaId, boolean z, Bundle bundle) {
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        AudioPlayerService audioPlayerService = this.service;
        Playlist playlist = audioPlayerService.currentPlaylist;
        MediaPlaylist mediaPlaylist = playlist instanceof MediaPlaylist ? (MediaPlaylist) playlist : null;
        // Analytics are sent before loading and only when the current playlist is a MediaPlaylist.
        // The loop does not stop at a match, so each item with this id is tracked, and its
        // duration is null unless it is above 0.
        if (mediaPlaylist != null) {
            Iterator<MediaMetadataCompat> it = ((ArrayList<MediaMetadataCompat>) mediaPlaylist.items).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                MediaMetadataCompat next = it.next();
                if (Intrinsics.areEqual(next.getString("android.media.metadata.MEDIA_ID"), mediaId)) {
                    String string = next.getString("android.media.metadata.TITLE");
                    AnalyticsTracker analyticsTracker = audioPlayerService.analytics;
                    if (analyticsTracker != null) {
                        analyticsTracker.trackAudioPlay(PlayerInfo.ANDROID_AUTO, mediaId, string, next.getLong("android.media.metadata.DURATION") > 0 ? Long.valueOf(next.getLong("android.media.metadata.DURATION")) : null, null, next.getString("android.media.metadata.ALBUM"), null, null);
                    }
                }
            }
        }
        Playlist playlist2 = audioPlayerService.currentPlaylist;
        if (playlist2 != null) {
            // Playback itself happens in the callback once the load finishes; with no current
            // playlist the request is dropped.
            playlist2.load(new PlayMediaItemCallback(playlist2, mediaId, bundle, audioPlayerService, this, z));
        }
    }

    @Override
    public final long getSupportedPrepareActions() {
        return MediaSessionConnector.PlaybackPreparer.ACTIONS;
    }

    /**
     * A voice search plays the current playlist from its first item.
     */
    @Override
    public final void onPrepareFromSearch(String query, boolean z, Bundle bundle) {
        // The search query goes to PlayFirstItemCallback as the id whose children are loaded; with
        // no current playlist nothing happens.
        Playlist playlist = this.service.currentPlaylist;
        if (playlist != null) {
            playlist.load(new PlayFirstItemCallback(playlist, query, bundle, this.service, z));
        }
    }

    @Override
    public final void onPrepareFromUri(Uri uri, boolean z, Bundle bundle) {
    }
}

/*
 * Runs after a playlist has loaded and plays the requested media id along with a queue around it.
 * The item is looked up in the loaded playlist. The queue, however, comes from the service's
 * current playlist: for a MediaPlaylist it is the node group that contains the item, and otherwise
 * it is every item of the same album in track order. The start position is read from the extras.
 */
package audio.carplayer;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import media.MediaPlaylist;
import media.Playlist;
import nl.beltevia.news.models.AudioNode;
import nl.beltevia.news.tv_radio.audio_player.AudioPlayerService;

public final class PlayMediaItemCallback implements Function1 {
    public final Playlist source;
    public final String mediaId;
    public final Bundle extras;
    public final AudioPlayerService service;
    public final PlayerCommandHandler handler;
    public final boolean startPlayback;

    public PlayMediaItemCallback(Playlist playlist, String str, Bundle bundle, AudioPlayerService audioPlayerService, PlayerCommandHandler playerCommandHandler, boolean z) {
        this.source = playlist;
        this.mediaId = str;
        this.extras = bundle;
        this.service = audioPlayerService;
        this.handler = playerCommandHandler;
        this.startPlayback = z;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        Playlist playlist = this.source;
        // A linear scan by MEDIA_ID: the first match wins, and obj ends as null when nothing
        // matches.
        Iterator it = playlist.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((MediaMetadataCompat) obj).getString("android.media.metadata.MEDIA_ID"), this.mediaId)) {
                break;
            }
        }
        MediaMetadataCompat mediaMetadataCompat = (MediaMetadataCompat) obj;
        // An unknown id is only logged, and playback is not started.
        if (mediaMetadataCompat == null) {
            AppLogger.INSTANCE.warn("Content not found: MediaID=" + this.mediaId);
        } else {
            Bundle bundle = this.extras;
            // Missing extras or a missing key leave the position as C.TIME_UNSET (Long.MIN_VALUE +
            // 1), so no start position is requested.
            long j2 = bundle != null ? bundle.getLong("playback_start_position_ms", -9223372036854775807L) : -9223372036854775807L;
            // The queue source is the service's current playlist, read at this moment, which need
            // not be the playlist searched above.
            Playlist playlist2 = this.handler.service.currentPlaylist;
            List mediaItems = EmptyList.INSTANCE;
            if (playlist2 instanceof MediaPlaylist) {
                List audioNodes = ((MediaPlaylist) playlist2).audioNodes;
                if (audioNodes != null) {
                    // queue the group that contains the selected item, looking one level deeper if needed
                    search:
                    for (AudioNode audioNode : (List<AudioNode>) audioNodes) {
                        // Top-level nodes are never matched themselves, only their children and
                        // grandchildren. If node A holds x and B, and B holds y, then x queues A's
                        // items and y queues B's items. With no match the queue stays empty.
                        List items = audioNode.items;
                        if (items != null) {
                            for (AudioNode child : (List<AudioNode>) items) {
                                if (Intrinsics.areEqual(child.id, mediaMetadataCompat.getString("android.media.metadata.MEDIA_ID"))) {
                                    mediaItems = MediaPlaylist.toMediaItems(audioNode.items);
                                    break search;
                                }
                                List childItems = child.items;
                                if (childItems != null) {
                                    for (AudioNode grandchild : (List<AudioNode>) childItems) {
                                        if (Intrinsics.areEqual(grandchild.id, mediaMetadataCompat.getString("android.media.metadata.MEDIA_ID"))) {
                                            mediaItems = MediaPlaylist.toMediaItems(childItems);
                                            break search;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (playlist2 != null) {
                // When both album values are null, items without an album count as matching. A
                // missing track number reads as 0 and sorts first.
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : playlist2) {
                    if (Intrinsics.areEqual(((MediaMetadataCompat) obj2).getString("android.media.metadata.ALBUM"), mediaMetadataCompat.getString("android.media.metadata.ALBUM"))) {
                        arrayList.add(obj2);
                    }
                }
                // in track order within the album
                mediaItems = CollectionsKt.sortedWith(arrayList, (a, b) -> Long.compare(((MediaMetadataCompat) a).getLong("android.media.metadata.TRACK_NUMBER"), ((MediaMetadataCompat) b).getLong("android.media.metadata.TRACK_NUMBER")));
            }
            // Playback starts even with an empty queue, which happens when no group matched or the
            // current playlist is null.
            this.service.startPlayback(mediaItems, mediaMetadataCompat, this.startPlayback, j2);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Callback run once a playlist load finishes, answering a media browser's request for a parent's
 * children. With classId 0 and a true argument, it turns the current playlist's children for the
 * parent id into MediaBrowserCompat items and sends them through the result. Any other classId
 * throws.
 */
package audio.carplayer;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import media.Playlist;
import nl.beltevia.news.tv_radio.audio_player.AudioPlayerService;
import androidx.media.MediaBrowserServiceCompat;

/**
 * Two unrelated callbacks share this class, and classId decides how the four fields are read. For
 * 0 they are the service, parent id, options Bundle and result callback.
 */
public final class ChildrenCallback implements Function1 {
    public final int classId;
    public final Object owner;
    public final Object subject;
    public final Object options;
    public final Object target;

    public ChildrenCallback(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.classId = i;
        this.owner = obj;
        this.subject = obj2;
        this.options = obj3;
        this.target = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        Object subject = this.subject;
        Object owner = this.owner;
        Object target = this.target;
        Object options = this.options;
        int classId = this.classId;
        // The argument must be a non-null Boolean; unboxing throws on null, and the cast throws
        // for any other type.
        boolean booleanValue = (Boolean) obj;
        switch (classId) {
            case 0:
                if (booleanValue) {
                    Playlist playlist = ((AudioPlayerService) owner).currentPlaylist;
                    ArrayList arrayList;
                    // With no current playlist the result is sent as null instead of an empty
                    // list.
                    if (playlist != null) {
                        Bundle bundle = (Bundle) options;
                        if (bundle == null) {
                            // Bundle.EMPTY stands in for missing options, so loadChildren always
                            // gets a non-null Bundle.
                            bundle = Bundle.EMPTY;
                        }
                        Intrinsics.checkNotNull(bundle);
                        Iterable loadChildren = (Iterable) playlist.loadChildren((String) subject, bundle);
                        // Initial capacity is the child count when loadChildren is a Collection,
                        // else 10.
                        arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(loadChildren, 10));
                        for (MediaMetadataCompat mediaMetadataCompat : (Iterable<MediaMetadataCompat>) loadChildren) {
                            // Each item's flags come from a custom long metadata key, cut to int.
                            // MediaMetadataCompat.getLong gives 0 when the key is absent, so such
                            // items carry no flags.
                            arrayList.add(new MediaBrowserCompat.MediaItem(mediaMetadataCompat.getDescription(), (int) mediaMetadataCompat.getLong("nl.rtvutrecht.android.media.METADATA_KEY_RADIO_PLAYER_FLAGS")));
                        }
                    } else {
                        arrayList = null;
                    }
                    ((MediaBrowserServiceCompat.Result) target).sendResult(arrayList);
                } else {
                    int serviceId = AudioPlayerService.SERVICE_ID;
                }
                return Unit.INSTANCE;
            default:
                // The episode list's season callback is the lambda in EpisodeListModel.bind
                // (EpisodeListModel.kt), which the Kotlin build compiles itself.
                throw new IllegalStateException("classId " + classId);
        }
    }
}

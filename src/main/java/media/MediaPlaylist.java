package media;

import android.support.v4.media.MediaMetadataCompat;

import app.ui.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nl.beltevia.news.models.AudioNode;

public final class MediaPlaylist extends Playlist {
    public List audioNodes;
    public ArrayList items;

    /**
     * Builds one metadata entry per node that has audio; null input gives an empty list, never
     * null.
     */
    public static ArrayList toMediaItems(List nodes) {
        ArrayList arrayList = new ArrayList();
        if (nodes != null) {
            for (AudioNode item : (List<AudioNode>) nodes) {
                // nodes without audio are skipped
                if (item.audioUrl != null) {
                    MediaMetadataCompat.Builder mediaMetadataBuilder = new MediaMetadataCompat.Builder();
                    String articleId = item.id;
                    String audioUrl = item.audioUrl;
                    if (audioUrl == null) {
                        audioUrl = "";
                    }
                    String title = item.title;
                    String imageUrl = item.imageUrl;
                    // A missing image becomes an empty string, so the item is still added.
                    if (imageUrl == null) {
                        imageUrl = "";
                    }
                    AppUtils.putMediaMetadata(mediaMetadataBuilder, articleId, audioUrl, title, imageUrl);
                    arrayList.add(mediaMetadataBuilder.build());
                }
            }
        }
        return arrayList;
    }

    @Override
    public final Iterator iterator() {
        // items must be assigned before iterating, or this throws.
        return this.items.iterator();
    }
}

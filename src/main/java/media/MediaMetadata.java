/*
 * Represents one media entry as a playlist of at most one item. Callers set the public fields, and
 * iterating turns them into a single MediaMetadataCompat. Iteration yields nothing while any of
 * the id, uri, title or subtitle is still null.
 */
package media;

import android.support.v4.media.MediaMetadataCompat;


import java.util.Collections;
import java.util.Iterator;

public final class MediaMetadata extends Playlist {
    public String mediaId;
    public String mediaUri;
    public String title;
    public String subtitle;
    public String iconUri;

    @Override
    public final Iterator iterator() {
        // Copying the fields to locals means the null checks and the build read the same values.
        String mediaId = this.mediaId;
        String mediaUri = this.mediaUri;
        String title = this.title;
        String subtitle = this.subtitle;
        Iterator iterator;
        // a single item is only produced when all required values are present
        if (mediaId != null && mediaUri != null && title != null && subtitle != null) {
            MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
            metadataBuilder.putString("android.media.metadata.MEDIA_ID", mediaId);
            metadataBuilder.putString("android.media.metadata.TITLE", title);
            metadataBuilder.putLong("android.media.metadata.DURATION", -1L);
            metadataBuilder.putString("android.media.metadata.MEDIA_URI", mediaUri);
            // Sets the player flags to 2, the same value that MediaPlaylist.loadChildren gives a
            // node that has audio.
            metadataBuilder.putLong("nl.rtvutrecht.android.media.METADATA_KEY_RADIO_PLAYER_FLAGS", 2);
            metadataBuilder.putString("android.media.metadata.DISPLAY_TITLE", title);
            metadataBuilder.putString("android.media.metadata.DISPLAY_SUBTITLE", subtitle);
            // The description is always stored as null. The icon uri may also be null, because the
            // required-field check does not cover it.
            metadataBuilder.putString("android.media.metadata.DISPLAY_DESCRIPTION", null);
            metadataBuilder.putString("android.media.metadata.DISPLAY_ICON_URI", this.iconUri);
            metadataBuilder.putLong("android.media.metadata.DOWNLOAD_STATUS", 0L);
            // Each call builds a new single-element iterator, so every iteration rebuilds the
            // metadata from the current field values.
            iterator = Collections.singletonList(metadataBuilder.build()).iterator();
        } else {
            iterator = Collections.emptyIterator();
        }
        return iterator;
    }
}

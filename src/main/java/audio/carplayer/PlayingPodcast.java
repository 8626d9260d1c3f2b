/*
 * PlayingState for a podcast, carrying its MediaMetadataCompat and comparing, hashing and printing
 * by that metadata alone.
 */
package audio.carplayer;

import android.support.v4.media.MediaMetadataCompat;

import kotlin.jvm.internal.Intrinsics;

public final class PlayingPodcast extends PlayingState {

    public final MediaMetadataCompat metadata;

    public PlayingPodcast(MediaMetadataCompat mediaMetadataCompat) {
        this.metadata = mediaMetadataCompat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayingPodcast)) {
            return false;
        }
        PlayingPodcast playingPodcast = (PlayingPodcast) obj;
        // Two instances are equal exactly when their metadata objects are equal by
        // MediaMetadataCompat's own equals.
        if (!Intrinsics.areEqual(this.metadata, playingPodcast.metadata)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal metadata gives equal hash codes.
        return this.metadata.hashCode();
    }

    @Override
    public final String toString() {
        return "PlayingPodcast(metadata=" + this.metadata + ")";
    }
}

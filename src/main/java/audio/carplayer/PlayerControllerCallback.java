/*
 * Mirrors a media controller's changes into the LiveData fields of the shared PlayerConnection.
 * postValue hands each value to the main thread, so these callbacks may arrive on any thread. If
 * several values are posted before the main thread runs, observers see only the last one.
 */
package audio.carplayer;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

/**
 * Passes the media session's playback state and metadata on to the LiveData of PlayerConnection.
 * A null value falls back to the placeholder of PlaybackDefaults, so readers never see null.
 */
public final class PlayerControllerCallback extends MediaControllerCompat.Callback {

    public final PlayerConnection connection;

    public PlayerControllerCallback(PlayerConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackStateCompat state) {
        connection.playbackState.postValue(state != null ? state : PlaybackDefaults.DEFAULT_PLAYBACK_STATE);
    }

    @Override
    public final void onMetadataChanged(MediaMetadataCompat metadata) {
        connection.metadata.postValue(metadata != null ? metadata : PlaybackDefaults.DEFAULT_METADATA);
    }

    // A destroyed session counts as a suspended connection.
    @Override
    public final void onSessionDestroyed() {
        // Nothing is posted to the LiveData here; the connection's own callback handles the
        // suspension.
        connection.callback.onConnectionSuspended();
    }
}

/*
 * Keeps the view model's currentItem pair of (media id, playback state) and its isPlaying flag in
 * step with the player connection. Kind 0 expects MediaMetadataCompat values, and any other kind
 * expects PlaybackStateCompat values. Each branch fills the half of the pair it receives and reads
 * the other half from playerConnection.
 */
package app.radio;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import kotlin.Pair;
import lang2.Intrinsics;

public final class MediaStateObserver implements Observer {
    public final int kind;
    public final RadioViewModel viewModel;

    public MediaStateObserver(RadioViewModel radioViewModel, int kind) {
        this.kind = kind;
        this.viewModel = radioViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int kind = this.kind;
        RadioViewModel radioViewModel = this.viewModel;
        switch (kind) {
            case 0:
                MediaMetadataCompat metadata = (MediaMetadataCompat) value;
                Intrinsics.checkNotNullParameter(metadata, "it");
                // The media id comes from the new metadata and the state from the connection's
                // current value, which is null until a state has arrived.
                radioViewModel.currentItem.postValue(new Pair(metadata.getString("android.media.metadata.MEDIA_ID"), radioViewModel.playerConnection.playbackState.getValue()));
                return;
            default:
                PlaybackStateCompat playbackState = (PlaybackStateCompat) value;
                Intrinsics.checkNotNullParameter(playbackState, "it");
                // Only STATE_PLAYING counts as playing; a buffering or paused state posts false.
                radioViewModel.isPlaying.postValue(playbackState.getState() == PlaybackStateCompat.STATE_PLAYING);
                MutableLiveData currentItem = radioViewModel.currentItem;
                MediaMetadataCompat currentMetadata = (MediaMetadataCompat) radioViewModel.playerConnection.metadata.getValue();
                // postValue hands values to the main thread, so if several posts happen before it
                // runs, only the last one reaches observers.
                currentItem.postValue(new Pair(currentMetadata != null ? currentMetadata.getString("android.media.metadata.MEDIA_ID") : null, playbackState));
                return;
        }
    }
}

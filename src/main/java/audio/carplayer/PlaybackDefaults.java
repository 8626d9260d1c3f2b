/*
 * Supplies the placeholder playback state and metadata that PlayerConnection seeds its LiveData
 * with, plus whenConnected, which runs a callback on the connection now or defers it to a
 * ConnectedObserver until connected turns true.
 */
package audio.carplayer;

import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;


import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public abstract class PlaybackDefaults {

    public static final MediaMetadataCompat DEFAULT_METADATA;
    public static final PlaybackStateCompat DEFAULT_PLAYBACK_STATE;

    static {
        // Taken once at class initialization, so every use of DEFAULT_PLAYBACK_STATE carries that
        // same update time.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // State 0 is STATE_NONE, at position 0 with playback speed 0.
        DEFAULT_PLAYBACK_STATE = new PlaybackStateCompat.Builder().setState(0, 0L, 0.0f, elapsedRealtime).build();

        String DEFAULT_ID = "";
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
        builder.putString("android.media.metadata.MEDIA_ID", DEFAULT_ID);
        builder.putLong("android.media.metadata.DURATION", 0L);
        DEFAULT_METADATA = builder.build();
    }

    // Runs the callback once the connection is up; returns the pending observer, or null if it ran right away
    public static final Observer whenConnected(PlayerConnection playerConnection, Function1 callback) {
        Intrinsics.checkNotNullParameter(playerConnection, "<this>");
        MutableLiveData connectedData = playerConnection.connected;
        // areEqual treats a null value as not connected.
        if (Intrinsics.areEqual(connectedData.getValue(), Boolean.TRUE)) {
            callback.invoke(playerConnection);
            return null;
        }
        Ref.ObjectRef ref = new Ref.ObjectRef();
        ConnectedObserver observer = new ConnectedObserver(callback, playerConnection, ref);
        ref.element = observer;
        // observeForever must be called on the main thread, and each call made while disconnected
        // adds another observer, each of which runs once.
        connectedData.observeForever(observer);
        return (Observer) ref.element;
    }
}

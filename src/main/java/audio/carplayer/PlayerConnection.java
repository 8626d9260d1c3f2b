/*
 * Client side of the playback service: connects a MediaBrowserCompat to the given service
 * component and exposes LiveData for connection, loading, playback state and metadata. The
 * constructor seeds these with false and the PlaybackDefaults values, then starts connecting;
 * ConnectionCallback later fills mediaController and flips connected, and whenConnected defers
 * work until then.
 */
package audio.carplayer;

import android.content.ComponentName;
import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerConnection {

    public final MutableLiveData connected;
    public final MutableLiveData loading;
    public final MutableLiveData playbackState;
    public final MutableLiveData metadata;
    public final MediaBrowserCompat browser;
    public final ConnectionCallback callback;
    public MediaControllerCompat mediaController;
    public static volatile PlayerConnection instance;
    /**
     * Guards the creation of instance.
     */
    public static final Object lock = new Object();

    public PlayerConnection(Context context, ComponentName serviceComponent) {
        Intrinsics.checkNotNullParameter(context, "context");
        MutableLiveData connectedData = new MutableLiveData();
        // MutableLiveData.setValue asserts the main thread, so this constructor must run there.
        connectedData.setValue(false);
        this.connected = connectedData;
        MutableLiveData loadingData = new MutableLiveData();
        loadingData.setValue(false);
        this.loading = loadingData;
        MutableLiveData playbackStateData = new MutableLiveData();
        playbackStateData.setValue(PlaybackDefaults.DEFAULT_PLAYBACK_STATE);
        this.playbackState = playbackStateData;
        MutableLiveData metadataData = new MutableLiveData();
        metadataData.setValue(PlaybackDefaults.DEFAULT_METADATA);
        this.metadata = metadataData;
        // The callback is created before the browser because MediaBrowserCompat takes it as a
        // constructor argument.
        ConnectionCallback connectionCallback = new ConnectionCallback(this, context);
        this.callback = connectionCallback;
        MediaBrowserCompat mediaBrowser = new MediaBrowserCompat(context, serviceComponent, connectionCallback, null);
        Log.d("MediaBrowserCompat", "Connecting to a MediaBrowserService.");
        // connect() only starts the bind; connection results arrive later through
        // ConnectionCallback.
        mediaBrowser.connect();
        this.browser = mediaBrowser;
    }

    /**
     * Throws UninitializedPropertyAccessException until onConnected has stored a controller;
     * callers that may run earlier should go through whenConnected.
     */
    public final MediaControllerCompat.TransportControls getController() {
        MediaControllerCompat controller = this.mediaController;
        if (controller != null) {
            return controller.getTransportControls();
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaController");
        throw null;
    }
}

package audio.carplayer;

import android.content.Context;
import android.media.session.MediaSession;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.mediarouter.app.PlayerControllerCallback;

import browser.ConnectionCallbackBase;

import controllers.TrackingListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns MediaBrowser connection events into the connected LiveData of PlayerConnection.
 */
public final class ConnectionCallback extends ConnectionCallbackBase {

    public final PlayerConnection browserHolder;
    public final Context context;

    public ConnectionCallback(PlayerConnection browserHolder, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.browserHolder = browserHolder;
        this.context = context;
    }

    @Override
    public final void onConnected() {
        MediaBrowserCompat mediaBrowser = this.browserHolder.browser;
        MediaBrowserCompat.MediaBrowserImplApi21 implementation = mediaBrowser.mImpl;
        // The session token is read from the framework browser only once and cached on the
        // implementation. A null framework token leaves it null.
        if (implementation.mMediaSessionToken == null) {
            MediaSession.Token token = implementation.mBrowserFwk.getSessionToken();
            implementation.mMediaSessionToken = token != null ? new MediaSessionCompat.Token(token, null) : null;
        }
        MediaSessionCompat.Token token = implementation.mMediaSessionToken;
        TrackingListener mediaController = new TrackingListener(this.context, token);
        mediaController.registerCallback(new PlayerControllerCallback(this.browserHolder, 2));
        // mediaController must be assigned before connected becomes true, because whenConnected
        // callbacks reach it through getController.
        this.browserHolder.mediaController = mediaController;
        this.browserHolder.connected.setValue(Boolean.TRUE);
    }

    @Override
    public final void onConnectionSuspended() {
        // Suspension and failure only flip the flag. The previous mediaController is kept.
        this.browserHolder.connected.setValue(Boolean.FALSE);
    }

    @Override
    public final void onConnectionFailed() {
        this.browserHolder.connected.setValue(Boolean.FALSE);
    }
}

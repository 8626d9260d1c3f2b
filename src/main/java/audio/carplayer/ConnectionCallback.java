/*
 * Turns MediaBrowserCompat connection events into PlayerConnection state. On connect it builds a
 * MediaControllerCompat from the browser's session token, registers a PlayerControllerCallback on
 * it and stores it; suspension and failure only set connected to false.
 */
package audio.carplayer;

import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionCallback extends MediaBrowserCompat.ConnectionCallback {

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
        MediaSessionCompat.Token token = mediaBrowser.getSessionToken();
        MediaControllerCompat mediaController = new MediaControllerCompat(this.context, token);
        mediaController.registerCallback(new PlayerControllerCallback(this.browserHolder));
        // The controller is stored before connected becomes true, so observers woken by that
        // value, such as whenConnected callbacks, can call getController() without it throwing.
        this.browserHolder.mediaController = mediaController;
        this.browserHolder.connected.setValue(Boolean.TRUE);
    }

    @Override
    public final void onConnectionSuspended() {
        this.browserHolder.connected.setValue(Boolean.FALSE);
    }

    @Override
    public final void onConnectionFailed() {
        this.browserHolder.connected.setValue(Boolean.FALSE);
    }
}

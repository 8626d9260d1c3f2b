package adplayer;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ForwardingPlayer;

import kotlin.Pair;

import app.player.dispatch.MultiDispatcher;
import model.PlayerMethod;

/**
 * Forwards to the wrapped player, except play, pause and seek. Those go to the PlayerController in
 * the dispatcher target when one is set.
 */
public final class DelegatingPlayer extends ForwardingPlayer {

    /**
     * The target is read on each call, so attaching or detaching a controller switches paths
     * without rebuilding this wrapper. With no controller, the wrapped player gets setPlayWhenReady(true).
     */
    @Override
    public final void play() {
        PlayerController pc = (PlayerController) this.target.target;
        if (pc != null) {
            pc.play();
        } else {
            this.player.setPlayWhenReady(true);
        }
    }

    /**
     * Mirrors play(): with no controller, the wrapped player gets setPlayWhenReady(false).
     */
    @Override
    public final void pause() {
        PlayerController pc = (PlayerController) this.target.target;
        if (pc != null) {
            pc.pause();
        } else {
            this.player.setPlayWhenReady(false);
        }
    }

    /**
     * On the native path the item index is ignored and only the offset is sent.
     */
    @Override
    public final void seekTo(int mediaItemIndex, long positionMs) {
        MultiDispatcher multiDispatcher = this.target;
        // With a native player attached, seeking goes through its method bridge.
        if ((PlayerController) multiDispatcher.target != null) {
            // The offset is converted from milliseconds to seconds, for example 90500 ms to 90.5.
            Double offsetInSeconds = positionMs / 1000.0;
            // The target is read again here. If it is cleared in between, the seek is dropped
            // instead of going to the wrapped player.
            PlayerController controller = (PlayerController) multiDispatcher.target;
            if (controller != null) {
                NativePlayerView playerView = controller.player;
                if (playerView != null) {
                    playerView.handleMethodCall(PlayerMethod.seek, kotlin.collections.MapsKt.mapOf(new Pair("offsetInSeconds", offsetInSeconds)));
                }
            }
        } else {
            this.player.seekTo(mediaItemIndex, positionMs);
        }
    }

    public DelegatingPlayer(MultiDispatcher multiDispatchTarget, ExoPlayer playerTarget) {
        super(playerTarget);
        this.target = multiDispatchTarget;
        this.player = playerTarget;
    }

    public final MultiDispatcher target;
    public final ExoPlayer player;
}

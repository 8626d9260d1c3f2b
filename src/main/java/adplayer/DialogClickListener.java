/*
 * Dialog button handler for PlaybackControls. Mode 0 delegates to the owner's decline handling.
 * Any other mode accepts: it clears the pending auto-play flag, sets playState to 1 and tells the
 * owner's player to play when ready.
 */
package adplayer;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                this.owner.onDialogDeclined();
                return;
            default:
                PlaybackControls controls = this.owner;
                // The flag and the state change even when no player is attached; only the
                // setPlayWhenReady call is skipped.
                controls.autoPlayPending = false;
                controls.playState = 1;
                com.google.android.exoplayer2.ExoPlayer player = controls.playerListener;
                if (player != null) {
                    player.setPlayWhenReady(true);
                    return;
                }
                return;
        }
    }

    public DialogClickListener(PlaybackControls playbackControls, int mode) {
        this.mode = mode;
        this.owner = playbackControls;
    }

    public final int mode;
    public final PlaybackControls owner;
}
